/*
 * Callback for a multiple-permission launch; it gets the whole map at once rather than one answer
 * per permission.
 */
package com.tools.screenshot.common.permission;

import java.util.Map;

/**
 * Receives the answer to a request for several permissions: each permission mapped to whether
 * it was granted.
 */
public interface PermissionsResultListener {

    void onPermissionsResult(Map<String, Boolean> result);
}
