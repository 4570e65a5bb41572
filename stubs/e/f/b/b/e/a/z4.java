package e.f.b.b.e.a;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the unified native ad; a answers its texts (none for a blank ad) and releases it.
 */
public class z4 extends com.google.android.gms.ads.formats.UnifiedNativeAd {

    public final Client a = new Client();

    /** The native ad's texts and release. */
    public static final class Client {

        private boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }

        /** Advertiser. */
        public String v() throws RemoteException {
            // Null here, while the SDK gives the advertiser text when the ad has one.
            return null;
        }

        /** Store. */
        public String t() throws RemoteException {
            return null;
        }

        /** Price. */
        public String w() throws RemoteException {
            return null;
        }
    }
}
