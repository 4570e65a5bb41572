/*
 * View action that passes its FrameItem to the view's onItemRemoved callback.
 */
package app.editor.video.factory;

import app.common.mvp.ViewAction;

public class FrameUpdateAction implements ViewAction {
    public final FrameItem frameItem;

    public FrameUpdateAction(FrameItem frameItem) {
        this.frameItem = frameItem;
    }

    @Override
    public void applyTo(Object obj) {
        ((FrameView) obj).onItemRemoved(this.frameItem);
    }
}
