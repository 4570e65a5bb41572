/*
 * A thin wrapper that unpacks a SaveRequest into an ImageSaver call; a null request throws
 * NullPointerException before anything is saved.
 */
package app.image.save;

import android.net.Uri;

import app.common.lib.core.android.storage.save.ImageSaver;

/**
 * Saves an edited bitmap as a new image through the app's ImageSaver.
 */
public class BitmapSaver {

    public final ImageSaver imageSaver;

    public BitmapSaver(ImageSaver imageSaver) {
        this.imageSaver = imageSaver;
    }

    /**
     * The uri of the saved image, or null when it could not be saved.
     */
    public Uri save(SaveRequest request) {
        return imageSaver.save(request.bitmap, request.fileName);
    }
}
