/*
 * A value that holds permission names and checks them one by one; the static isGranted decides
 * each name, and the instance isGranted needs all of them. The varargs array is stored as passed.
 */
package app.lib.android.commons.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

/**
 * A set of runtime permissions that a feature needs; granted when the app holds all of them.
 */
public class PermissionRequest {

    public final String[] permissions;

    public PermissionRequest(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequest of(String... permissions) {
        return new PermissionRequest(permissions);
    }

    /**
     * Write access to shared external storage.
     */
    public static PermissionRequest writeStorage() {
        return of(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The overlay permission, which the floating recording tools and the countdown need.
     */
    public static PermissionRequest standard() {
        return of(Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * getInstance and create are the same as standard, and each call returns a new object.
     */
    public static PermissionRequest getInstance() {
        return standard();
    }

    public static PermissionRequest create() {
        return standard();
    }

    /**
     * Asks for nothing, so it is always granted.
     */
    public static PermissionRequest none() {
        return of();
    }

    public boolean isGranted(Context context) {
        // Stops at the first missing permission; an empty array gives true.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The overlay permission is granted in the system settings, the others through the runtime dialog.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            // Below Marshmallow the overlay counts as granted, which also keeps
            // Settings.canDrawOverlays, added in API 23, from being called there.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        // Any other name, including an unknown one, counts as granted only if checkSelfPermission
        // says so.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String toString() {
        // For example, PermissionRequest{permissions=[android.permission.CAMERA]}.
        return "PermissionRequest{permissions=" + Arrays.toString(permissions) + '}';
    }
}
