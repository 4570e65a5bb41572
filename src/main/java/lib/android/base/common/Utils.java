package lib.android.base.common;

import android.os.Build;

/**
 * Small static helpers shared across the app.
 */
public class Utils {

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
