package com.tools.screenshot.common.permission;

/**
 * Receives the answer to a request for one permission (a runtime permission or the overlay
 * permission): whether it is granted.
 */
public interface PermissionResultListener {

    void onResult(Boolean granted);
}
