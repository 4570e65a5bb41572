package e.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the main-thread handler b.
 */
public final class el {

    public static final Handler b = new Handler(Looper.getMainLooper());

    private el() {
    }
}
