/*
 * Receives the outcome of the grid fragment's storage permission request and either continues into
 * selection setup or leaves the screen; it keeps only the fragment passed at construction.
 */
package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import app.base.android.common.core.permission.PermissionCallback;

public final class StoragePermissionListener implements PermissionCallback {
    public final CapturedMediaFragment fragment;

    public StoragePermissionListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionResult(Boolean aBoolean) {
        // Unboxing throws on a null result. With permission granted, selection is set up;
        // otherwise the host activity is finished.
        if (aBoolean) {
            fragment.setUpSelection();
        } else {
            // requireActivity throws IllegalStateException when the fragment is no longer
            // attached.
            fragment.requireActivity().finish();
        }
    }
}
