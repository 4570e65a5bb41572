/*
 * Static helpers on a class that cannot be instantiated; toastShort shows a string resource as a
 * short toast.
 */
package lib.commons;

import android.content.Context;
import android.widget.Toast;

/**
 * Small Android helpers.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    public static void toastShort(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
