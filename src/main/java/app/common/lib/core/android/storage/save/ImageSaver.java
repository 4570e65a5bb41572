/*
 * Writes a Bitmap as a JPEG into the shared Pictures collection, under a folder named after the
 * app's label. save(request) unpacks the request, and save(bitmap, name) builds both MediaStore
 * values and a File for that place. writeJpeg then picks one of the two by Android version.
 * Failures are logged and reported as a null uri rather than thrown.
 */
package app.common.lib.core.android.storage.save;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.media.SaveImageRequest;
import timber.log.Timber;

/**
 * Saves images into the app's public image files; holds the application context that the save
 * operations write through.
 */
public class ImageSaver {

    public final Context context;

    public ImageSaver(Context context) {
        // The application context is kept, so the Activity or Service passed in is not held.
        this.context = context.getApplicationContext();
    }

    /**
     * Saves the merged image; the uri of the new image, or null when it could not be written.
     */
    public Uri save(SaveImageRequest request) {
        // The request's image and fileName are read as they are; a null image throws inside
        // writeJpeg, is caught by the save below and yields null.
        return save(request.image, request.fileName);
    }

    /**
     * Writes the bitmap as a JPEG into the app's folder of Pictures. Returns the new image's uri,
     * or null on failure.
     */
    public Uri save(Bitmap bitmap, String fileName) {
        // The folder is the app's label. For a label X and fileName shot.jpg, the entry goes to
        // Pictures/X, and before Q the file is Pictures/X/shot.jpg under the public storage root.
        String folder = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder), fileName);
        try {
            return writeJpeg(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, file, bitmap);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Saving %s failed", fileName);
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG (quality 100): into a new row of the collection with these values
     * on Android Q and up, into the file before. A row that could not be written is deleted.
     */
    public static Uri writeJpeg(ContentResolver resolver, Uri collection, ContentValues values, File file,
                                Bitmap bitmap) throws IOException {
        Uri uri = null;
        try {
            OutputStream stream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = resolver.insert(collection, values);
                if (uri == null) {
                    throw new IOException("MediaStore refused " + values);
                }
                stream = resolver.openOutputStream(uri, "w");
            } else {
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Could not create folder " + dir);
                }
                uri = Uri.fromFile(file);
                stream = new FileOutputStream(file);
            }
            // openOutputStream can return null, which is turned into an IOException like the other
            // failures.
            if (stream == null) {
                throw new IOException("Could not open " + uri);
            }
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Could not encode " + file.getName());
                }
            } finally {
                // Closing in finally releases the stream even when encoding fails.
                stream.close();
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            // A MediaStore row inserted before the failure is deleted, file uris are skipped by
            // this delete, and the error is then rethrown.
            if (uri != null && !"file".equals(uri.getScheme())) {
                resolver.delete(uri, null, null);
            }
            throw e;
        }
    }
}
