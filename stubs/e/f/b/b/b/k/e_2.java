package e.f.b.b.b.k;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the SDK's log helpers.
 */
public final class e_2 {

    private static final String TAG = "Ads";

    private e_2() {
    }

    public static void i2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void Z1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void p2(String message) {
        Log.i(TAG, message);
    }
}
