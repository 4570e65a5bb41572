/*
 * A view action for the start of a compression; every view it reaches must implement CompressView,
 * or the cast throws ClassCastException.
 */
package app.editor.video.compress;

import app.common.mvp.ViewAction;

/**
 * Casts the view to CompressView and reports that compression started.
 */
public class CompressionStartedAction implements ViewAction {
    @Override
    public void applyTo(Object obj) {
        ((CompressView) obj).onCompressionStarted();
    }
}
