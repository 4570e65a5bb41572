/*
 * View action that delivers one FrameItem to a FrameView through onItemAdded.
 */
package app.editor.video.factory;

import app.common.mvp.ViewAction;

public class FrameAddAction implements ViewAction {
    public final FrameItem frameItem;

    public FrameAddAction(FrameItem frameItem) {
        this.frameItem = frameItem;
    }

    @Override
    public void applyTo(Object obj) {
        ((FrameView) obj).onItemAdded(this.frameItem);
    }
}
