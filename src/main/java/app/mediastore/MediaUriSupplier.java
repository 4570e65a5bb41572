/*
 * Supplier that waits to call MediaStoreWriter.insert until get is called; each call inserts again
 * and returns a new destination, indexed under the same key.
 */
package app.mediastore;

import android.net.Uri;

import java.util.function.Supplier;

/**
 * Makes a new destination for the media file through the writer.
 */
public final class MediaUriSupplier implements Supplier<Uri> {

    public final MediaStoreWriter writer;
    public final MediaFile mediaFile;

    public MediaUriSupplier(MediaStoreWriter writer, MediaFile mediaFile) {
        this.writer = writer;
        this.mediaFile = mediaFile;
    }

    @Override
    public Uri get() {
        return writer.insert(mediaFile);
    }
}
