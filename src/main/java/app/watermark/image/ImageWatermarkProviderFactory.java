package app.watermark.image;

import android.content.Context;

import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

/**
 * Builds a new ImageWatermarkProvider on every get(), pulling context and prefs from their
 * providers each time.
 */
public final class ImageWatermarkProviderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> prefsProvider;

    public ImageWatermarkProviderFactory(Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        SharedPrefs prefs = this.prefsProvider.get();
        ImageWatermarkProvider provider = new ImageWatermarkProvider(context, prefs);
        return provider;
    }
}
