/*
 * Output backed by a content uri. applyTo opens a read-write descriptor through the content
 * resolver and hands it to MediaRecorder. The descriptor is kept in a field until close() releases
 * it.
 */
package lib.recorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;

/**
 * A recording written to a content uri through a file descriptor that stays open until close().
 */
public class UriOutput implements PlaybackError {

    public final Uri uri;
    public final Context context;
    public ParcelFileDescriptor descriptor;

    public UriOutput(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public Object getOutput() {
        return uri;
    }

    public void applyTo(MediaRecorder mediaRecorder) throws FileNotFoundException {
        // Closing first means calling applyTo again never leaves an earlier descriptor open.
        close();
        descriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
        // A null descriptor is turned into FileNotFoundException, so the recorder is never given a
        // missing file.
        if (descriptor == null) {
            throw new FileNotFoundException("No file descriptor for " + uri);
        }
        mediaRecorder.setOutputFile(descriptor.getFileDescriptor());
    }

    @Override
    public void close() {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                // A close failure is only logged; the field is still cleared below, so a second
                // close does nothing.
                Timber.w(e);
            }
            descriptor = null;
        }
    }

    @Override
    public String toString() {
        return "UriOutput{uri=" + uri + '}';
    }
}
