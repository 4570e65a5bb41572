/*
 * Saves one bitmap. execute builds MediaStore columns from the listener's ImageFile. It then hands
 * them, the collection uri, the file path used before Android Q and the bitmap to
 * ImageSaver.writeJpeg, and passes the uri that comes back to the listener's onSaved before
 * returning it. The listener supplies both the file description and the last step, so it must be
 * built for the same image.
 */
package lib.android.commons.kit.core.media.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import app.common.lib.core.android.storage.save.ImageSaver;
import lib.android.commons.kit.core.media.ImageFile;

/**
 * Writes a bitmap as a JPEG into a new image of a MediaStore collection (a file before Android Q)
 * with ImageSaver's write, and hands the uri to the listener.
 */
public class ImageUriSaver {

    public final ContentResolver resolver;
    public final Uri collection;
    public final Bitmap bitmap;
    public final UriSaveListener listener;

    public ImageUriSaver(ContentResolver resolver, Uri collection, Bitmap bitmap, UriSaveListener listener) {
        this.resolver = resolver;
        this.collection = collection;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public Uri execute() throws IOException {
        // The name, folder and pending flag all come from the listener, not from the saver's own
        // fields.
        ImageFile imageFile = listener.imageFile;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, ImageFile.MIME_TYPE);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, imageFile.relativePath);
        // Stored as 1 or 0. When it is 1, the row stays pending until UriSaveListener.onSaved
        // clears it.
        values.put(MediaStore.MediaColumns.IS_PENDING, imageFile.pending ? 1 : 0);
        // An IOException from the write propagates, and onSaved is then not called.
        Uri uri = ImageSaver.writeJpeg(resolver, collection, values,
                new File(Environment.getExternalStorageDirectory(), imageFile.toString()), bitmap);
        listener.onSaved(resolver, uri);
        return uri;
    }
}
