package lib.android.base.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.time.ZonedDateTime;

import bolts.Task;
import base.TaskUtils;

/**
 * Small static helpers shared across the app.
 */
public class Utils {

    public static boolean isAtLeastOreo() {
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
        return TaskUtils.resultOrNull(task);
    }

    public static Object getTaskResult(Task<?> task) {
        return getResultOrNull(task);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Real size of the default display, status and navigation bars included.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    /**
     * Long edge over short edge, e.g. 2340x1080 gives 2.1666.
     */
    public static double aspectRatio(Size size) {
        int longEdge = Math.max(size.getWidth(), size.getHeight());
        int shortEdge = Math.min(size.getWidth(), size.getHeight());
        return shortEdge == 0 ? 1.0 : (double) longEdge / shortEdge;
    }

    /**
     * Video encoders want even dimensions: an odd value is rounded down.
     */
    public static int toEven(int value) {
        return value - (value % 2);
    }

    public static String intentToString(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(intent.toString());
        if (intent.getExtras() != null) {
            builder.append(" extras=").append(intent.getExtras().keySet());
        }
        return builder.toString();
    }

    public static String toDebugString(Intent intent) {
        return intentToString(intent);
    }
}
