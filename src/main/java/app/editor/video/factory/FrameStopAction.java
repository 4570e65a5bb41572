/*
 * View action that tells a FrameView to stop; FrameLoadCallable returns it when loading the video
 * fails.
 */
package app.editor.video.factory;

import app.common.mvp.ViewAction;

public class FrameStopAction implements ViewAction {
    @Override
    public void applyTo(Object obj) {
        ((FrameView) obj).onStop();
    }
}
