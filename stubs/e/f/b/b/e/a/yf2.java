package e.f.b.b.e.a;

import android.app.Activity;
import android.os.RemoteException;

import e.f.b.b.c.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the app open ad; a shows it. The blank ad is shown and dismissed at once.
 */
public class yf2 extends com.google.android.gms.ads.appopen.AppOpenAd {

    public final Client a = new Client();

    /** Shows the ad, telling the callback on the main thread. */
    public static final class Client {

        public void s5(b_2<Activity> activity, final pf2 callback) throws RemoteException {
            if (callback == null || callback.a == null) {
                return;
            }
            el.b.post(new Runnable() {
                // Dismisses at once, where the SDK waits for the user to close the ad.
                @Override
                public void run() {
                    callback.a.onAdShowedFullScreenContent();
                    callback.a.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
