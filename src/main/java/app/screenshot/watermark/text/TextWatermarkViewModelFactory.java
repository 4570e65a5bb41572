/*
 * A provider that makes a new TextWatermarkViewModel on every get(), using the context and
 * preferences its providers return at that time.
 */
package app.screenshot.watermark.text;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

/**
 * Builds a new TextWatermarkViewModel on every get(), with context and prefs fetched from
 * the providers at that time.
 */
public final class TextWatermarkViewModelFactory implements Provider {
    /**
     * Called on each get(), never cached here.
     */
    public final Provider<Context> contextProvider;
    /**
     * Also called on each get(), so every view model gets whatever preferences object the provider
     * supplies at that time.
     */
    public final Provider<SharedPrefs> preferencesProvider;

    public TextWatermarkViewModelFactory(Provider<Context> contextProvider, Provider<SharedPrefs> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Declared as returning Object because the class implements the raw Provider type.
        return new TextWatermarkViewModel(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
