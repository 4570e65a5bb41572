/*
 * A fallback supplier of a full-screen ad content callback, shared as a singleton. Each get builds
 * a fresh LoggingCallback that writes the ad's events to Timber and does nothing else.
 */
package app.screenshot.core.openad;

import java.util.function.Supplier;

import e.f.b.b.a.a;
import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

/**
 * Supplies the callback used when no app open ad manager is registered: it only logs the ad's
 * events.
 */
public final class DefaultFullScreenCallbackSupplier implements Supplier<Object> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultFullScreenCallbackSupplier INSTANCE = new DefaultFullScreenCallbackSupplier();

    @Override
    public Object get() {
        // A new callback is returned on each call, so no two ads share one.
        return new LoggingCallback();
    }

    /**
     * Logs the shown, dismissed and failed events of an app open ad.
     */
    public static final class LoggingCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            Timber.d("app open ad dismissed");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(a adError) {
            // The argument is formatted with %s, which uses its toString.
            Timber.d("app open ad failed to show: %s", adError);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Timber.d("app open ad shown");
        }
    }
}
