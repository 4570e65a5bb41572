/*
 * Stateless static helpers that screens call directly: SDK-level checks, permission checks through
 * ContextCompat, toasts, visibility switching, display size, fragment navigation and version
 * strings. Nothing is stored, so calls need no order. Several methods are aliases: isGranted,
 * handleBackPress, navigateBack and closeFragment each delegate to another method here, and the
 * message helpers differ only in toast length.
 */
package com.shared.library.android.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.FileNotFoundException;
import java.util.Locale;

import bolts.Task;
import base.TaskUtils;

/**
 * Static helpers: permission and platform checks, toasts, view visibility, fragment navigation
 * and a few small utilities.
 */
public final class PermissionChecker {

    /**
     * The private constructor keeps the class from being instantiated, as it has only static
     * members.
     */
    private PermissionChecker() {
    }

    // Platform checks

    public static boolean isAndroidQAndUp() {
        // Q is API level 29; every Q-based check here uses this same comparison.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * From Android Q on, media must be written through MediaStore (scoped storage).
     */
    public static boolean requiresMediaStore() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * The system dark-theme setting exists from Android Q on; older versions follow battery saver.
     */
    public static boolean supportsFollowSystemTheme() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Drawing over other apps needs a runtime grant from Android M on.
     */
    public static boolean isOverlayPermissionRequired() {
        // M is API level 23, so this is false on every older level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // Permissions

    public static boolean hasPermission(Context context, String permission) {
        // Any answer other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String permission) {
        // Same answer as hasPermission; unlike PermissionRequestHandler.isGranted, it makes no
        // exception for WRITE_EXTERNAL_STORAGE on Android 11 and up.
        return hasPermission(context, permission);
    }

    /**
     * True when every permission is held; an empty set of permissions is always held.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions == null) {
            // A null array, as when null is passed for the varargs, is treated like an empty one.
            return true;
        }
        // Stops at the first missing permission: for CAMERA and RECORD_AUDIO with only CAMERA
        // held, it returns false on the second check.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    // Messages

    public static void showToast(Context context, int messageRes) {
        // Short duration; showMessage, showErrorToast and showErrorMessage all use the long
        // duration and are otherwise identical.
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    public static void showErrorToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    public static void showErrorMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    // Views

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setMenuVisible(View menu, boolean visible) {
        menu.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Real size of the default display, status and navigation bars included.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getSystemService may return null; the resources' metrics are then used instead, and
        // those can leave out the system bars.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // setTo copies the values, so the caller never gets the resources' own metrics object.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    /**
     * Video encoders want even dimensions: an odd value is rounded down.
     */
    public static int toEvenPixels(int pixels) {
        // 1081 gives 1081 - 1 = 1080, and 1080 stays as is; Java's remainder keeps the sign, so -3
        // gives -3 - (-1) = -2, rounding toward zero.
        return pixels - (pixels % 2);
    }

    // Navigation

    /**
     * Goes up in the fragment's navigation graph; without a graph to go up in, the activity ends.
     */
    public static void navigateUp(Fragment fragment) {
        // Stays false when no NavController is found or when navigateUp had nowhere to go.
        boolean handled = false;
        try {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment; that case falls through to finishing the activity.
            NavController navController = NavHostFragment.findNavController(fragment);
            handled = navController.navigateUp();
        } catch (IllegalStateException e) {
            handled = false;
        }
        if (!handled) {
            Activity activity = fragment.getActivity();
            // A fragment no longer attached has no activity, and then nothing happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static void handleBackPress(Fragment fragment) {
        // handleBackPress, navigateBack and closeFragment all make this same call.
        navigateUp(fragment);
    }

    public static void navigateBack(Fragment fragment) {
        navigateUp(fragment);
    }

    public static void closeFragment(Fragment fragment) {
        navigateUp(fragment);
    }

    /**
     * Ends the activity the fragment is shown in.
     */
    public static void goBack(Fragment fragment) {
        // Unlike navigateUp, this never consults the navigation graph.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void closeDialog(DialogFragment dialogFragment) {
        // Allowing state loss lets the dialog close even after the host's state was saved, when a
        // plain dismiss would throw.
        dialogFragment.dismissAllowingStateLoss();
    }

    /**
     * A permission answer came back: the fragment's view is rebuilt so it loads again with it.
     */
    public static void onPermissionResult(Fragment fragment) {
        // commitNow throws once state is saved, and a fragment that is not added has no manager to
        // rebuild it in, so in either case nothing happens.
        if (fragment.isAdded() && !fragment.isStateSaved()) {
            // Detaching destroys the fragment's view and the second commit creates it again;
            // commitNow makes both run, in this order, before the method returns.
            fragment.getParentFragmentManager().beginTransaction()
                    .detach(fragment)
                    .commitNow();
            fragment.getParentFragmentManager().beginTransaction()
                    .attach(fragment)
                    .commitNow();
        }
    }

    // Small utilities

    public static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri, String mode) throws FileNotFoundException {
        // The caller owns the returned descriptor and must close it.
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, mode);
        if (descriptor == null) {
            // Turning a null result into FileNotFoundException gives callers a single failure path
            // that they already have to catch.
            throw new FileNotFoundException("No file descriptor for uri=" + uri);
        }
        return descriptor;
    }

    /**
     * The task's result, or null when it failed or was cancelled.
     */
    public static Object getResultOrNull(Task<?> task) {
        return TaskUtils.resultOrNull(task);
    }

    public static String getAppVersion(Context context) {
        try {
            // Flags 0 ask only for the basic package info, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * App version and platform level, e.g. "1.2.3 (45) Android 13 (API 33)".
     */
    public static String describe(Context context) {
        // These defaults show when the lookup fails: the name becomes "?" and the code stays 0,
        // for example "? (0) Android 13 (API 33)".
        long versionCode = 0;
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            // getLongVersionCode exists from API 28 (P) on; older levels read the int versionCode
            // field.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        return String.format(Locale.ENGLISH, "%s (%d) Android %s (API %d)",
                versionName, versionCode, Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }

    /**
     * An intent in one line for logs: action, data and extras.
     */
    public static String describe(Intent intent) {
        if (intent == null) {
            // A null intent gives the text "null", so the helper can go straight into log calls.
            return "null";
        }
        StringBuilder builder = new StringBuilder(intent.toString());
        if (intent.getExtras() != null) {
            // Only the keys of the extras are appended, never their values.
            builder.append(" extras=").append(intent.getExtras().keySet());
        }
        return builder.toString();
    }
}
