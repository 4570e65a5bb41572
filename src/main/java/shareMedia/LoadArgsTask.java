/*
 * A Callable that parses a share screen's argument Bundle through the presenter's controller, for
 * running off the main thread.
 */
package shareMedia;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Parses the share screen's arguments off the main thread through the presenter's controller;
 * missing or invalid arguments fail the task.
 */
public class LoadArgsTask implements Callable<ShareMediaFragmentArgs> {

    public final ShareMediaPresenter presenter;
    public final Bundle bundle;

    public LoadArgsTask(ShareMediaPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public ShareMediaFragmentArgs call() {
        // Failing on a null Bundle fails the task with a clear message before the parser is
        // reached.
        if (bundle == null) {
            throw new IllegalArgumentException("No arguments to share");
        }
        // The presenter's controller does the parsing, and its result is the task's result.
        return presenter.controller.fromBundle(bundle);
    }
}
