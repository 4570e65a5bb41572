/*
 * A mutable holder filled field by field after construction; until they are set, bitmap and
 * fileName are null and overwrite is false.
 */
package app.image.save;

import android.graphics.Bitmap;

/**
 * What to save as an image: the bitmap, the file name (without folder) and whether an image of
 * that name may be replaced.
 */
public class SaveRequest {

    public Bitmap bitmap;
    public String fileName;
    public boolean overwrite;

    /**
     * The argument is the marker of the compiled form's synthetic constructor; callers pass null.
     */
    public SaveRequest(Object marker) {
    }
}
