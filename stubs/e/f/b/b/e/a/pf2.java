package e.f.b.b.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the wrapper that hands a full screen content callback (a) to the loader.
 */
public class pf2 {

    public final FullScreenContentCallback a;

    public pf2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
