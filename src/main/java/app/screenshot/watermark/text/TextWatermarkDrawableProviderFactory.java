package app.screenshot.watermark.text;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

/**
 * Builds a new TextWatermarkDrawableProvider on every get(), with context and prefs fetched from
 * the providers at that time.
 */
public final class TextWatermarkDrawableProviderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> preferencesProvider;

    public TextWatermarkDrawableProviderFactory(Provider<Context> contextProvider, Provider<SharedPrefs> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TextWatermarkDrawableProvider(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
