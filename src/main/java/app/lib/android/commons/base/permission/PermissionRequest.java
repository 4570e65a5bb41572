package app.lib.android.commons.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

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

    public boolean isGranted(Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "PermissionRequest{permissions=" + Arrays.toString(permissions) + '}';
    }
}
