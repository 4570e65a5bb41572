package app.screenshot.watermark.text;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

/**
 * Builds a new TextWatermarkPreferenceItem on every get(), pulling context and prefs from the
 * providers at that time.
 */
public final class TextWatermarkPreferenceItemFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> preferencesProvider;

    public TextWatermarkPreferenceItemFactory(Provider<Context> contextProvider, Provider<SharedPrefs> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TextWatermarkPreferenceItem(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
