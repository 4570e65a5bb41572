package app.premium;

import lib.android.base.common.prefs.SharedPrefs;

/**
 * Provides {@link RewardExpiry}.
 */

@SuppressWarnings("WeakerAccess")
public final class RewardExpiryProvider implements i.a.a {
    public final i.a.a<SharedPrefs> preferencesProvider;

    public RewardExpiryProvider(i.a.a<SharedPrefs> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPrefs preferences = preferencesProvider.get();
        return new RewardExpiry(preferences);
    }
}
