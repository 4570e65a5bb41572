package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the initialization status of um2 (a); initialization is complete once reported.
 */
public class zm2 {

    public final um2 a;

    public zm2(um2 manager) {
        this.a = manager;
    }
}
