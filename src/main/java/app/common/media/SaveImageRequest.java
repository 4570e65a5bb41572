/*
 * Both fields are public and mutable, and are filled in after construction; ImageSaver.save reads
 * image and fileName from it.
 */
package app.common.media;

import android.graphics.Bitmap;

/**
 * What to save as an image file: the bitmap and the file name (without folder).
 */
public class SaveImageRequest {

    public Bitmap image;
    public String fileName;

    /**
     * The argument is the marker of the compiled form's synthetic constructor; callers pass null
     * and it is not used.
     */
    public SaveImageRequest(Object marker) {
    }
}
