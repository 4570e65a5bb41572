package e.f.b.b.e.a;

import e.f.b.b.a.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the wrapper that hands a full screen content callback (a) to the loader.
 */
public class pf2 {

    public final l_2 a;

    public pf2(l_2 callback) {
        this.a = callback;
    }
}
