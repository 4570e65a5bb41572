/*
 * A single switch for showing or hiding a permission prompt, with no other state.
 */
package com.tools.screenshot.common.permission;

/**
 * The part of a screen that asks the user for a permission: it is shown while the permission is
 * missing and hidden once it is granted or dismissed.
 */
public interface PermissionView {

    void setPermissionPromptVisible(boolean visible);
}
