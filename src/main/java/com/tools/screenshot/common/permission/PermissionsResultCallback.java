/*
 * Does the same hand-off as the single-permission callback, but for a map result:
 * mayI.permissionsCallback is read, set to null, then called once if it was set.
 */
package com.tools.screenshot.common.permission;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Hands a multiple-permission result to the pending listener of MayIImpl, then drops that
 * listener.
 */
public class PermissionsResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final MayIImpl mayI;

    public PermissionsResultCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        PermissionsResultListener callback = mayI.permissionsCallback;
        // Cleared first, so a listener that starts another request can set a new one without it
        // being wiped.
        mayI.permissionsCallback = null;
        if (callback != null) {
            callback.onPermissionsResult(result);
        }
    }
}
