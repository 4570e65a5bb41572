package e.f.b.b.a.d0;

import e.f.b.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the rewarded ad callback: a() closed, c(error) failed to show, d() opened, e(reward) reward
 * earned.
 */
public abstract class c_2 {

    public void a() {
    }

    public void c(a adError) {
    }

    public void d() {
    }

    public void e(e.f.b.b.a.d0.a rewardItem) {
    }
}
