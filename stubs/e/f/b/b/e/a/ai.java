package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the response info of a loaded ad, as the loader returns it.
 */
public class ai {

    /** Class name of the mediation adapter that served the ad; null when AdMob served it itself. */
    public String mediationAdapterClassName;
}
