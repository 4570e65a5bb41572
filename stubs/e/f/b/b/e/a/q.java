package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: one SDK flag with its default value.
 */
public class q<T> {

    public final String a;
    public final T b;

    public q(String key, T defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
