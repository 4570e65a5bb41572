/*
 * Creates a new MediaQueryCommand on each get call, taking a context, UriDeleter, SharedPrefs and
 * OutputLocations from the four providers in that order. It implements the raw
 * javax.inject.Provider type, so callers receive an Object and must cast it.
 */
package app.media.task;

import android.content.Context;

import lib.commons.media.UriDeleter;
import lib.commons.prefs.SharedPrefs;
import app.media.migration.OutputLocations;

import javax.inject.Provider;

public final class MediaQueryCommandFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<UriDeleter> uriDeleterProvider;
    public final Provider<SharedPrefs> preferencesProvider;
    public final Provider<OutputLocations> folderSettingsProvider;

    public MediaQueryCommandFactory(Provider<Context> contextProvider, Provider<UriDeleter> uriDeleterProvider, Provider<SharedPrefs> preferencesProvider, Provider<OutputLocations> folderSettingsProvider) {
        this.contextProvider = contextProvider;
        this.uriDeleterProvider = uriDeleterProvider;
        this.preferencesProvider = preferencesProvider;
        this.folderSettingsProvider = folderSettingsProvider;
    }

    @Override
    public Object get() {
        // The providers are read here rather than in the constructor, so each command gets
        // whatever they supply at call time.
        return new MediaQueryCommand(this.contextProvider.get(), this.uriDeleterProvider.get(), this.preferencesProvider.get(), this.folderSettingsProvider.get());
    }
}
