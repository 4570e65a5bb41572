/*
 * Provider that builds a new RecordingDurationStore on each get call, taking the Context and
 * SharedPrefs from the two injected providers at that moment; the raw Provider type makes get
 * return Object.
 */
package app.settings.duration;

import android.content.Context;

import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

public final class RecordingDurationStoreFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> preferencesProvider;

    public RecordingDurationStoreFactory(Provider<Context> contextProvider2, Provider<SharedPrefs> preferencesProvider2) {
        this.contextProvider = contextProvider2;
        this.preferencesProvider = preferencesProvider2;
    }

    @Override // Provider
    public Object get() {
        return new RecordingDurationStore(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
