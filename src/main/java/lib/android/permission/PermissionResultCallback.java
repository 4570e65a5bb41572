/*
 * Single-method callback through which a PermissionResult is delivered.
 */
package lib.android.permission;

/**
 * Implemented by a screen that asked for a permission and waits for the answer.
 */
public interface PermissionResultCallback {

    void onPermissionResult(PermissionResult result);
}
