package app.screenshot.core.common.permission;

import com.tools.screenshot.common.permission.PermissionsResultListener;

/**
 * A screen that asks PermissionHandler for the permissions of a feature and gets each permission
 * mapped to whether it was granted.
 */
public interface PermissionResultListener extends PermissionsResultListener {
}
