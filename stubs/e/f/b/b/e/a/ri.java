package e.f.b.b.e.a;

import e.f.b.b.a.d0.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the wrapper that hands a rewarded ad callback (a) to the loader.
 */
public class ri {

    public final c_2 a;

    public ri(c_2 callback) {
        this.a = callback;
    }
}
