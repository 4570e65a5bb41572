package e.f.b.b.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the Mobile Ads settings manager (one instance, e()): a_4 the listeners waiting for
 * initialization, b the lock, c the client, d initializing, e_4 initialized, g the request
 * configuration, h the status. Nothing goes over the network.
 */
public class um2 {

    private static um2 instance;

    public final List<b> a_4 = new ArrayList<>();
    public final Object b = new Object();
    public ql2 c;
    public boolean d;
    public boolean e_4;
    public com.google.android.gms.ads.RequestConfiguration g = new com.google.android.gms.ads.RequestConfiguration(-1, -1, null, null, null);
    public zm2 h;

    public static synchronized um2 e() {
        if (instance == null) {
            instance = new um2();
        }
        return instance;
    }

    /** The initialization status. */
    public zm2 a() {
        synchronized (b) {
            if (h == null) {
                h = new zm2(this);
            }
            return h;
        }
    }

    /** The SDK version. */
    public String b() {
        // A fixed string in this stub, whereas the SDK answers its own version.
        return "stand-in-1";
    }

    /** Makes the client when there is none yet. */
    public void d(Context context) {
        synchronized (b) {
            if (c == null) {
                c = new ql2();
            }
        }
    }

    /** Hears that initialization has completed. */
    public interface b {
        void a(zm2 status);
    }

    /** Told by the client when initialization has completed; tells the waiting listeners. */
    public class a {

        public a(Object unused) {
        }

        public void b() {
            List<um2.b> waiting;
            zm2 status;
            synchronized (um2.this.b) {
                d = false;
                e_4 = true;
                status = um2.this.a();
                waiting = new ArrayList<>(a_4);
                a_4.clear();
            }
            for (um2.b listener : waiting) {
                listener.a(status);
            }
        }
    }
}
