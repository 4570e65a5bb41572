package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: tells one initialization listener (b) the status of um2 (a).
 */
public class wm2 implements Runnable {

    public final um2 a;
    public final um2.b b;

    public wm2(um2 manager, um2.b listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(a.a());
    }
}
