/*
 * Runs one bitmap save on the calling thread. The listener makes the destination, the bitmap is
 * compressed into it, and then the listener publishes the result or cleans up.
 */
package app.commons.android.library.core.media.save;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import lib.commons.media.UriDeleter;

/**
 * Writes a bitmap as a JPEG to the destination the listener makes, and hands the result back to
 * the listener. execute returns the saved uri, or null when saving failed.
 */
public class MediaSaveTask {

    public final ContentResolver resolver;
    public final UriDeleter uriDeleter;
    public final Bitmap bitmap;
    public final MediaSaveListener listener;

    public MediaSaveTask(ContentResolver resolver, UriDeleter uriDeleter, Bitmap bitmap, MediaSaveListener listener) {
        this.resolver = resolver;
        this.uriDeleter = uriDeleter;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public Object execute() {
        // Declared outside the try so the catch can hand a half-made destination to onFailed for
        // removal. It stays null if createDestination threw.
        Uri uri = null;
        try {
            uri = listener.createDestination(resolver);
            OutputStream stream = resolver.openOutputStream(uri, "w");
            if (stream == null) {
                throw new IOException("Could not open " + uri);
            }
            try {
                // Writes JPEG at quality 100. compress returning false counts as a failed write.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Could not write the bitmap to " + uri);
                }
            } finally {
                // The stream is closed before onWritten, so the file is complete when it is
                // published.
                stream.close();
            }
            return listener.onWritten(uri);
        } catch (IOException | RuntimeException e) {
            listener.onFailed(uri, e);
            return null;
        }
    }
}
