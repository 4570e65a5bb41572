/*
 * Supplies a new MediaSettingsFactory on each get call, built from the context and SharedPrefs its
 * two providers supply at that time. Being a raw Provider, it returns Object, so callers cast the
 * result.
 */
package app.media.task;

import android.content.Context;

import lib.commons.prefs.SharedPrefs;

import javax.inject.Provider;

public final class MediaSettingsFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> preferencesProvider;

    public MediaSettingsFactoryProvider(Provider<Context> contextProvider, Provider<SharedPrefs> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return new MediaSettingsFactory(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
