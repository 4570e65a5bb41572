package e.f.b.b.e.a;

import e.f.b.b.a.d0.d_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the wrapper that hands a rewarded ad load callback (a) to the loader.
 */
public class wi {

    public final d_2 a;

    public wi(d_2 callback) {
        this.a = callback;
    }
}
