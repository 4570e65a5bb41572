package e.f.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the ad error (code a, message b).
 */
public class a {

    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
