/*
 * Reads and clears mayI.permissionCallback, then calls it once with the launch result; a result
 * that arrives with no pending listener is dropped.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hands a single-permission or overlay result to the pending listener of MayIImpl, then drops
 * that listener.
 */
public class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final MayIImpl mayI;

    public PermissionResultCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        PermissionResultListener callback = mayI.permissionCallback;
        // Cleared before the call, so a listener that starts another request and sets a new
        // pending listener keeps it.
        mayI.permissionCallback = null;
        if (callback != null) {
            // A null result counts as denied.
            callback.onResult(Boolean.TRUE.equals(granted));
        }
    }
}
