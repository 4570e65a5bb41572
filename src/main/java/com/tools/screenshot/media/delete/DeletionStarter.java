/*
 * Static entry point that subscribes a DeleteMediaFragment to its own view model, passing the same
 * fragment for both arguments of observe.
 */
package com.tools.screenshot.media.delete;

/**
 * Connects the deletion dialog to its view model, so progress and the result reach it while it is
 * shown.
 */
public final class DeletionStarter {

    private DeletionStarter() {
    }

    public static void start(DeleteMediaFragment fragment) {
        fragment.viewModel.observe(fragment, fragment);
    }
}
