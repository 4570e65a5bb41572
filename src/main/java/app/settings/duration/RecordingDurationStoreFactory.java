package app.settings.duration;

import android.content.Context;

import common.base.prefs.SharedPrefs;

public final class RecordingDurationStoreFactory implements i.a.a {

    public final i.a.a<Context> contextProvider;
    public final i.a.a<SharedPrefs> preferencesProvider;

    public RecordingDurationStoreFactory(i.a.a<Context> contextProvider2, i.a.a<SharedPrefs> preferencesProvider2) {
        this.contextProvider = contextProvider2;
        this.preferencesProvider = preferencesProvider2;
    }

    @Override // i.a.a
    public Object get() {
        // Builds a new store on every call, taking the context and preferences from their
        // providers at that moment.
        return new RecordingDurationStore(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
