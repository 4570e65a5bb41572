/*
 * Stateless Consumer that calls cancel on the dialog it is given, which fires that dialog's cancel
 * listener and dismisses it.
 */
package com.tools.screenshot.media.delete;

import android.app.Dialog;

import java.util.function.Consumer;

/**
 * Cancels the dialog of a deletion that the user stopped.
 */
public final class CancelDialogConsumer implements Consumer<Dialog> {

    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final CancelDialogConsumer INSTANCE = new CancelDialogConsumer();

    @Override
    public void accept(Dialog dialog) {
        dialog.cancel();
    }
}
