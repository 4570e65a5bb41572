/*
 * Enum of features that need runtime permissions. Each feature carries its notification icon, the
 * permissions checked before it runs, and the set asked for on the permission screen.
 */
package app.screenshot.core.capture.feature;

import android.Manifest;

import com.tools.screenshot.R;

/**
 * A capture feature that needs permissions before it runs. Intents carry it as its ordinal, so the
 * order of the constants must stay.
 */
public enum RestrictedFeature {
    SCREENSHOT(R.drawable.ic_photo_camera_black_24dp,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
    RECORDING(R.drawable.ic_videocam_black_24dp,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});

    private final int iconRes;
    private final String[] permissions;
    private final String[] requiredPermissions;

    RestrictedFeature(int iconRes, String[] permissions, String[] requiredPermissions) {
        this.iconRes = iconRes;
        this.permissions = permissions;
        this.requiredPermissions = requiredPermissions;
    }

    /**
     * Small icon of the notification that asks for this feature's permissions.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Permissions that must be granted before the feature runs.
     */
    public String[] getPermissions() {
        // Returns a copy, so a caller that edits the array cannot change the array shared by every
        // user of this constant.
        return permissions.clone();
    }

    /**
     * Permissions asked for when the user opens the permission screen for this feature; the
     * recording also asks for the microphone, which it can do without.
     */
    public String[] getRequiredPermissions() {
        // Copied for the same reason as getPermissions; each call allocates a new array.
        return requiredPermissions.clone();
    }
}
