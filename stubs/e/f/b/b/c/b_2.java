package e.f.b.b.c;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the object wrapper that hands an object (an activity, a callback) to the SDK.
 */
public class b_2<T> {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
