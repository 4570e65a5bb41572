/*
 * View contract for the frame screen: item callbacks plus onStop.
 */
package app.editor.video.factory;

import app.common.mvp.MvpContract;

public interface FrameView extends MvpContract.View, FrameItemListener {
    void onStop();
}
