package lib.android.commons.kit.core.media.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import lib.android.commons.kit.core.media.ImageFile;

/**
 * Writes a bitmap as a JPEG (quality 100) into a new image of a MediaStore collection (a file in
 * Pictures before Android Q) and hands the uri to the listener.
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
        ImageFile imageFile = listener.imageFile;
        Uri uri;
        OutputStream stream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, ImageFile.MIME_TYPE);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, imageFile.relativePath);
            values.put(MediaStore.MediaColumns.IS_PENDING, imageFile.pending ? 1 : 0);
            uri = resolver.insert(collection, values);
            if (uri == null) {
                throw new IOException("MediaStore refused " + imageFile);
            }
            stream = resolver.openOutputStream(uri, "w");
        } else {
            File file = new File(Environment.getExternalStorageDirectory(), imageFile.toString());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create folder " + parent);
            }
            uri = Uri.fromFile(file);
            stream = new FileOutputStream(file);
        }
        if (stream == null) {
            throw new IOException("Could not open " + uri);
        }
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                throw new IOException("Could not encode " + imageFile);
            }
        } finally {
            stream.close();
        }
        listener.onSaved(resolver, uri);
        return uri;
    }
}
