package e.f.b.b.e.a;

import android.os.RemoteException;

import e.f.b.b.c.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the SDK client the settings manager um2 talks to. initialize() completes at once and tells
 * the listener set through o1.
 */
public class ql2 {

    private um2.a listener;
    private kb adapterCreator;

    public void o1(um2.a listener) throws RemoteException {
        this.listener = listener;
    }

    public void N4(kb adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /**
     * Completes at once with no adapter or network setup, unlike the SDK's initialization.
     */
    public void initialize() throws RemoteException {
        final um2.a done = listener;
        if (done != null) {
            el.b.post(new Runnable() {
                @Override
                public void run() {
                    done.b();
                }
            });
        }
    }

    /** Runs the wrapped callback once the client has the app's context. */
    public void T6(String appId, b_2<?> callback) throws RemoteException {
        if (callback != null && callback.a instanceof Runnable) {
            ((Runnable) callback.a).run();
        }
    }
}
