/*
 * Builds an ImageWatermarkViewModel on demand from five injected providers. Each get() call asks
 * every provider for a value and returns a new view model. The factory keeps no instance, so
 * whether those values are shared depends on the providers.
 */
package app.watermark.image;

import android.content.Context;

import app.media.task.MediaSettingsFactory;

import toolkit.ui.media.save.SaveMediaTaskFactory;
import toolkit.ui.picker.UriPicker;
import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

public final class ImageWatermarkViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPrefs> prefsProvider;
    public final Provider<UriPicker> uriPickerProvider;
    public final Provider<SaveMediaTaskFactory> mediaFactoryProvider;
    public final Provider<MediaSettingsFactory> storageProvider;

    public ImageWatermarkViewModelFactory(
            Provider<Context> contextProvider,
            Provider<SharedPrefs> prefsProvider,
            Provider<UriPicker> uriPickerProvider,
            Provider<SaveMediaTaskFactory> mediaFactoryProvider,
            Provider<MediaSettingsFactory> storageProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.uriPickerProvider = uriPickerProvider;
        this.mediaFactoryProvider = mediaFactoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        SharedPrefs prefs = prefsProvider.get();
        UriPicker uriPicker = uriPickerProvider.get();
        SaveMediaTaskFactory mediaFactory = mediaFactoryProvider.get();
        MediaSettingsFactory storage = storageProvider.get();
        ImageWatermarkViewModel viewModel = new ImageWatermarkViewModel(context, prefs, uriPicker, mediaFactory, storage);
        return viewModel;
    }
}
