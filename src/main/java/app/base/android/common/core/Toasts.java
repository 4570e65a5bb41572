/*
 * Static helper only; the message is a string resource id and the toast always uses the short
 * duration.
 */
package app.base.android.common.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class Toasts {

    private Toasts() {
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
