/*
 * Injection provider that takes SharedPrefs from its provider on each get call and wraps them in a
 * new RewardExpiry, which reads the reward expiry preference.
 */
package app.premium;

import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

/**
 * Provides {@link RewardExpiry}.
 */

@SuppressWarnings("WeakerAccess")
public final class RewardExpiryProvider implements Provider {
    public final Provider<SharedPrefs> preferencesProvider;

    public RewardExpiryProvider(Provider<SharedPrefs> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPrefs preferences = preferencesProvider.get();
        return new RewardExpiry(preferences);
    }
}
