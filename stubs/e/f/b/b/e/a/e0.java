package e.f.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the SDK flags; G2 says whether initialization runs in full (it does here).
 */
public final class e0 {

    public static final q<Boolean> G2 = new q<>("gads:init:enabled", Boolean.TRUE);

    private e0() {
    }

    /** Loads the flags; the stand-in has only the defaults. */
    public static void a(Context context) {
    }
}
