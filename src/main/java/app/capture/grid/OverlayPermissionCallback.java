/*
 * Handles the result of the overlay permission request for the captured media fragment. On a grant
 * it hides the permission banner and tells the CaptureService, through its
 * "ACTION_OVERLAY_PERMISSION_GRANTED" intent action, that the permission is now granted. A denial
 * changes nothing.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.service.CaptureService;

import java.util.Objects;

import com.tools.screenshot.common.permission.PermissionResultListener;

public final class OverlayPermissionCallback implements PermissionResultListener {
    public final CapturedMediaFragment fragment;

    public OverlayPermissionCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override // ui.brushdialog.permission.PermissionResultListener
    public final void onResult(Boolean granted) {
        CapturedMediaFragment mediaFragment = this.fragment;
        Objects.requireNonNull(mediaFragment);
        // The Boolean is unboxed here, so a null result would throw NullPointerException.
        if (granted) {
            mediaFragment.setBannerVisible(false);
            // The intent comes from CaptureService.newIntent, and the action is set on it before
            // startService.
            mediaFragment.requireContext().startService(CaptureService.newIntent(mediaFragment.requireContext()).setAction("ACTION_OVERLAY_PERMISSION_GRANTED"));
        }
    }
}
