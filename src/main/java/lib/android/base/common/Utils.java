/*
 * Static helpers for SDK version checks, the current time, task results, permissions, display
 * metrics, aspect ratio, even pixel sizes and intent descriptions. Most bodies pass straight to
 * PermissionChecker, so a change there changes what these return. A few methods are aliases that
 * call another helper in this class. That gives two names the same result, and either name can be
 * used.
 */
package lib.android.base.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;

import com.shared.library.android.commons.PermissionChecker;

import java.time.ZonedDateTime;

import bolts.Task;

/**
 * Small static helpers shared across the app; those that PermissionChecker also has are its.
 */
public class Utils {

    public static boolean isAtLeastOreo() {
        // Compares the running SDK level with the O code, so it is true on O and on every later
        // release.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * From Android Q on, recordings are written through a content Uri rather than a file path.
     */
    public static boolean useUriOutput() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static ZonedDateTime now() {
        return ZonedDateTime.now();
    }

    /**
     * The task's result, or null when it failed or was cancelled.
     */
    public static Object getResultOrNull(Task<?> task) {
        return PermissionChecker.getResultOrNull(task);
    }

    public static Object getTaskResult(Task<?> task) {
        // Alias of getResultOrNull, so both names always return the same value for the same task.
        return getResultOrNull(task);
    }

    public static boolean hasPermission(Context context, String permission) {
        return PermissionChecker.hasPermission(context, permission);
    }

    /**
     * Real size of the default display, status and navigation bars included.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return PermissionChecker.getDisplayMetrics(context);
    }

    /**
     * Long edge over short edge, e.g. 2340x1080 gives 2.1666.
     */
    public static double aspectRatio(Size size) {
        int longEdge = Math.max(size.getWidth(), size.getHeight());
        int shortEdge = Math.min(size.getWidth(), size.getHeight());
        // A zero short edge gives 1.0 and avoids a division by zero. For example, 0x720 returns
        // 1.0 and 1280x720 returns about 1.777, whichever of the two sides is the width.
        return shortEdge == 0 ? 1.0 : (double) longEdge / shortEdge;
    }

    /**
     * Video encoders want even dimensions: an odd value is rounded down.
     */
    public static int toEven(int value) {
        return PermissionChecker.toEvenPixels(value);
    }

    public static String intentToString(Intent intent) {
        return PermissionChecker.describe(intent);
    }

    public static String toDebugString(Intent intent) {
        // Alias of intentToString, so both names give the same text.
        return intentToString(intent);
    }
}
