package app.media.task;

import android.content.Context;

import lib.commons.media.UriDeleter;
import lib.commons.prefs.SharedPrefs;
import app.media.migration.OutputLocations;

import javax.inject.Provider;

/**
 * Builds a new MediaQueryCommand on every get(). Each dependency is fetched from its provider at
 * that moment, so provider scoping decides sharing.
 */
public final class MediaQueryCommandFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<UriDeleter> queryExecutorProvider;
    public final Provider<SharedPrefs> preferencesProvider;
    public final Provider<OutputLocations> folderSettingsProvider;

    public MediaQueryCommandFactory(Provider<Context> provider, Provider<UriDeleter> provider2, Provider<SharedPrefs> provider3, Provider<OutputLocations> provider4) {
        this.contextProvider = provider;
        this.queryExecutorProvider = provider2;
        this.preferencesProvider = provider3;
        this.folderSettingsProvider = provider4;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: context, executor, preferences, output
        // locations.
        return new MediaQueryCommand((Context) this.contextProvider.get(), (UriDeleter) this.queryExecutorProvider.get(), (SharedPrefs) this.preferencesProvider.get(), (OutputLocations) this.folderSettingsProvider.get());
    }
}
