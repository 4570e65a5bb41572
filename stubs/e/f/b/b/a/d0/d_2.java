package e.f.b.b.a.d0;

import e.f.b.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the rewarded ad load callback: a() loaded, b(error) failed to load.
 */
public abstract class d_2 {

    public void a() {
    }

    public void b(a loadAdError) {
    }
}
