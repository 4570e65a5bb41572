package e.f.b.b.a;

import e.f.b.b.e.a.rm2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the ad request; a holds what the loader is sent. Built through the nested builder a.
 */
public class e_2 {

    public final rm2 a;

    e_2(rm2 request) {
        this.a = request;
    }

    /** Builds an ad request. */
    public static class a {

        public e_2 a() {
            return new e_2(new rm2());
        }
    }
}
