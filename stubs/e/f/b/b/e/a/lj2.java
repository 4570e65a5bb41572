package e.f.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: prepares an ad request for sending.
 */
public final class lj2 {

    private lj2() {
    }

    public static rm2 a(Context context, rm2 request) {
        return request;
    }
}
