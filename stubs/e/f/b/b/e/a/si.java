package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the response info handed to the app, wrapping a.
 */
public class si {

    public final ai a;

    public si(ai response) {
        this.a = response;
    }
}
