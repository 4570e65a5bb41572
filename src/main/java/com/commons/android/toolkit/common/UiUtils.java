/*
 * Static pass-throughs to PermissionChecker: showToast and navigateUp forward their arguments
 * unchanged, so their behaviour is whatever PermissionChecker does.
 */
package com.commons.android.toolkit.common;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.shared.library.android.commons.PermissionChecker;

/**
 * Small screen helpers: a short toast, and leaving a fragment through its navigation graph.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void showToast(Context context, int messageRes) {
        PermissionChecker.showToast(context, messageRes);
    }

    public static void navigateUp(Fragment fragment) {
        PermissionChecker.navigateUp(fragment);
    }
}
