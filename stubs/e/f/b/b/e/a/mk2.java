package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the holder of the flag reader f (reached as mk2.j.f).
 */
public final class mk2 {

    public static final mk2 j = new mk2();

    public final FlagReader f = new FlagReader();

    /** Answers each flag's default value. */
    public static final class FlagReader {

        public <T> T a(q<T> flag) {
            return flag.b;
        }
    }
}
