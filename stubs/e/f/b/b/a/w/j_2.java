package e.f.b.b.a.w;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the unified native ad; e.f.b.b.e.a.z4 is the one kind there is. Its listener a hears c(ad)
 * when one has loaded.
 */
public abstract class j_2 {

    /** Hears of a loaded native ad. */
    public interface a {
        void c(j_2 ad);
    }
}
