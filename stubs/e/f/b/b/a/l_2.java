package e.f.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the full screen content callback: c() the ad was dismissed, d(error) it failed to show,
 * e() it was shown.
 */
public abstract class l_2 {

    public void c() {
    }

    public void d(a adError) {
    }

    public void e() {
    }
}
