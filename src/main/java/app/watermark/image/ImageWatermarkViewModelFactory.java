package app.watermark.image;

import android.content.Context;

import app.media.task.MediaSettingsFactory;

import toolkit.ui.media.save.SaveMediaTaskFactory;
import toolkit.ui.picker.UriPicker;
import toolkit.ui.prefs.SharedPrefs;

/**
 * Builds a new ImageWatermarkViewModel on every get(). Each dependency is fetched from its own
 * provider per call. Arguments follow the constructor order: context, prefs, picker, save factory,
 * storage.
 */
public final class ImageWatermarkViewModelFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;
    public final i.a.a<SharedPrefs> prefsProvider;
    public final i.a.a<UriPicker> uriPickerProvider;
    public final i.a.a<SaveMediaTaskFactory> mediaFactoryProvider;
    public final i.a.a<MediaSettingsFactory> storageProvider;

    public ImageWatermarkViewModelFactory(
            i.a.a<Context> contextProvider,
            i.a.a<SharedPrefs> prefsProvider,
            i.a.a<UriPicker> uriPickerProvider,
            i.a.a<SaveMediaTaskFactory> mediaFactoryProvider,
            i.a.a<MediaSettingsFactory> storageProvider) {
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
