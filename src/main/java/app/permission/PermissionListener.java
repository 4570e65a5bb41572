/*
 * Callback with one method, which receives the PermissionResult a request produced.
 */
package app.permission;

import lib.android.permission.PermissionResult;

/**
 * Told the outcome of a permission request.
 */
public interface PermissionListener {

    void onPermissionResult(PermissionResult result);
}
