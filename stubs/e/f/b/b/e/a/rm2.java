package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the ad request as the loader receives it.
 */
public class rm2 {
}
