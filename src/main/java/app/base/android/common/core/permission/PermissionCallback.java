/*
 * The result is a boxed Boolean, so null can be passed as well as true or false.
 */
package app.base.android.common.core.permission;

/**
 * Told whether the permission that was asked for is granted.
 */
public interface PermissionCallback {

    void onPermissionResult(Boolean granted);
}
