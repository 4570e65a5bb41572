/*
 * Receives the outcome of saving the chosen watermark image and only logs it. A success is logged
 * at debug level with the saved media, and a failure at error level with the throwable and the
 * media settings in use.
 */
package app.watermark.image;

import app.commons.android.library.core.media.MediaSettings;
import timber.log.Timber;
import toolkit.ui.media.SavedMedia;

/**
 * Hears how saving the picked watermark image went.
 */
public class ImageSaveListener {

    public final ImageWatermarkViewModel viewModel;
    public final MediaSettings settings;

    public ImageSaveListener(ImageWatermarkViewModel viewModel, MediaSettings settings) {
        this.viewModel = viewModel;
        this.settings = settings;
    }

    public void onSaved(SavedMedia media) {
        Timber.d("watermark image saved as %s", media);
    }

    public void onFailed(Throwable error) {
        Timber.e(error, "saving the watermark image failed (%s)", settings);
    }
}
