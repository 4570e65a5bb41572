package e.f.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the callback run when the client has the app's context: it makes sure um2 has its client.
 */
public class xm2 implements Runnable {

    public final um2 a;
    public final Context b;

    public xm2(um2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
