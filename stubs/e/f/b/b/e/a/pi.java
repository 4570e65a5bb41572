package e.f.b.b.e.a;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import e.f.b.b.a.d0.c_2;
import e.f.b.b.c.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the rewarded ad of one ad unit (context b); a loads and shows it. Loading gives a blank ad
 * at once; showing it opens and closes it, earning no reward.
 */
public class pi {

    public final Client a = new Client();
    public final Context b;
    public final String c;

    public pi(Context context, String adUnitId) {
        this.b = context;
        this.c = adUnitId;
    }

    /** Loads and shows the blank ad, telling the app's callbacks on the main thread. */
    public static final class Client {

        private c_2 showCallback;
        private boolean loaded;

        /** Sets the callback told about showing. */
        public void O2(ri callback) throws RemoteException {
            showCallback = callback == null ? null : callback.a;
        }

        /** Shows the ad over the wrapped activity. */
        public void l4(b_2<Activity> activity) throws RemoteException {
            final c_2 callback = showCallback;
            final boolean wasLoaded = loaded;
            loaded = false;
            if (callback == null) {
                return;
            }
            el.b.post(new Runnable() {
                @Override
                public void run() {
                    if (!wasLoaded) {
                        callback.c(new e.f.b.b.a.a(1, "The ad has not loaded."));
                        return;
                    }
                    // Never calls the reward callback e, unlike the SDK once a reward is earned.
                    callback.d();
                    callback.a();
                }
            });
        }

        /** Loads a blank ad and tells the load callback. */
        public void K6(rm2 request, final wi callback) throws RemoteException {
            // Reports a load at once and ignores the request, where the SDK fetches an ad over the
            // network and may fail.
            loaded = true;
            if (callback == null || callback.a == null) {
                return;
            }
            el.b.post(new Runnable() {
                @Override
                public void run() {
                    callback.a.a();
                }
            });
        }

        /** The response info of the loaded ad: none for a blank ad. */
        public ai J3() throws RemoteException {
            return null;
        }

        public boolean isLoaded() {
            return loaded;
        }
    }
}
