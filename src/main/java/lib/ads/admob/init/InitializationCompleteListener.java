/*
 * Stateless listener shared through INSTANCE. Its one method, a, writes the status it receives to
 * the debug log using the status's string form.
 */
package lib.ads.admob.init;

import e.f.b.b.e.a.um2;
import e.f.b.b.e.a.zm2;
import timber.log.Timber;

/**
 * Hears that the Mobile Ads SDK finished initializing and logs its status.
 */
public final class InitializationCompleteListener implements um2.b {

    public static final InitializationCompleteListener INSTANCE = new InitializationCompleteListener();

    @Override
    public void a(zm2 status) {
        Timber.d("Mobile Ads initialization complete status=%s", status);
    }
}
