/*
 * A provider that makes a new TextWatermarkTool on every get(), taking a context and the
 * preferences from the two providers at that moment.
 */
package app.screenshot.watermark.text;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

/**
 * Builds a new TextWatermarkTool on every get(), pulling context and prefs from the
 * providers at that time.
 */
public final class TextWatermarkToolFactory implements Provider {
    /**
     * Asked on every get(), so each tool gets whatever context the provider hands out then.
     */
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> preferencesProvider;

    public TextWatermarkToolFactory(Provider<Context> contextProvider, Provider<SharedPrefs> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // get() is declared as returning Object because the class implements the raw Provider
        // type.
        return new TextWatermarkTool(this.contextProvider.get(), this.preferencesProvider.get());
    }
}
