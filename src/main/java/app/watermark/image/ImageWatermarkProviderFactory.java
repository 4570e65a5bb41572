package app.watermark.image;

import android.content.Context;

import toolkit.ui.prefs.SharedPrefs;

/**
 * Builds a new ImageWatermarkProvider on every get(), pulling context and prefs from their
 * providers each time.
 */
public final class ImageWatermarkProviderFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<SharedPrefs> prefsProvider;

    public ImageWatermarkProviderFactory(i.a.a<Context> contextProvider, i.a.a<SharedPrefs> prefsProvider) {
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
