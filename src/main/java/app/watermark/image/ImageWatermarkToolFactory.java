/*
 * Plugs ImageWatermarkTool into dependency injection as a raw javax.inject.Provider, so get() is
 * typed Object and callers cast its result to the tool.
 */
package app.watermark.image;

import android.content.Context;

import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

/**
 * Builds a new ImageWatermarkTool on every get(), pulling context and prefs from their
 * providers each time.
 */
public final class ImageWatermarkToolFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> prefsProvider;

    public ImageWatermarkToolFactory(Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * The providers are read in order, context first and then prefs, and nothing is kept between
     * calls, so each tool sees the values current at that moment.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        SharedPrefs prefs = this.prefsProvider.get();
        ImageWatermarkTool provider = new ImageWatermarkTool(context, prefs);
        return provider;
    }
}
