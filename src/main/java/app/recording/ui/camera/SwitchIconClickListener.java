/*
 * Click handler that flips the facing of the floating camera tool's camera view.
 */
package app.recording.ui.camera;

import android.view.View;

/**
 * Switches the floating camera between the front and the back camera.
 */
public final class SwitchIconClickListener implements View.OnClickListener {

    public final FloatingCameraTool tool;

    public SwitchIconClickListener(FloatingCameraTool tool) {
        this.tool = tool;
    }

    @Override
    public void onClick(View view) {
        // cameraView is read on each click, so a click while it is null does nothing.
        if (tool.cameraView != null) {
            tool.cameraView.toggleFacing();
        }
    }
}
