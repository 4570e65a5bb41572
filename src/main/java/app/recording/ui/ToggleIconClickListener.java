/*
 * Tap handler that flips the visibility of the resize icon and sets the switch icon to match. The
 * switch icon is shown only while the icons are being shown and the device reports both a front
 * and a back camera; otherwise it is hidden.
 */
package app.recording.ui;

import android.content.Context;
import android.view.View;

import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.controls.Facing;
import com.shared.library.android.commons.PermissionChecker;
import com.tools.screenshot.R;

import java.util.Objects;

public final class ToggleIconClickListener implements View.OnClickListener {

    private final FloatingToolBase host;
    private final View view;

    public ToggleIconClickListener(FloatingToolBase host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // The host is only checked for null here and is not otherwise used.
        Objects.requireNonNull(host);
        // Invisible and gone both count as hidden, so the next tap shows the icons.
        boolean showIcons = view.findViewById(R.id.resize_icon).getVisibility() != View.VISIBLE;
        PermissionChecker.setVisible(view.findViewById(R.id.resize_icon), showIcons);
        View switchIcon = view.findViewById(R.id.switch_icon);
        boolean showSwitchIcon = false;
        if (showIcons) {
            Context context = view.getContext();
            // Switching cameras needs both a front and a back camera
            if (CameraUtils.hasCameraFacing(context, Facing.FRONT) && CameraUtils.hasCameraFacing(context, Facing.BACK)) {
                showSwitchIcon = true;
            }
        }
        PermissionChecker.setVisible(switchIcon, showSwitchIcon);
    }
}
