/*
 * Fans each full screen content event out to a list of callbacks, calling them in list order on
 * the same thread.
 */
package lib.shared.ads.appopen.render;

import java.util.List;

import e.f.b.b.a.a;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full screen content callback that passes each event on to all of its callbacks, in order.
 */
public class CompositeCallback extends FullScreenContentCallback {

    /**
     * The list is held by reference, so changes to it change who is called; an empty list makes
     * every event a no-op.
     */
    public final List<FullScreenContentCallback> callbacks;

    public CompositeCallback(List<FullScreenContentCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A callback that throws stops the loop, so the callbacks after it are not called.
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(a adError) {
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        for (FullScreenContentCallback callback : callbacks) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
