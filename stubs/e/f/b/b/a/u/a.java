package e.f.b.b.a.u;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the app open ad; e.f.b.b.e.a.yf2 is the one kind there is.
 */
public abstract class a {
}
