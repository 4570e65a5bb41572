/*
 * Opens the source in a MediaMetadataRetriever, reads the integer keys the ExtractOptions ask for,
 * and returns them as an ExtractResult. The retriever is released on every path. Any runtime
 * failure while opening or reading becomes an IllegalArgumentException that names the source.
 */
package lib.core.media.metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/**
 * Reads a video's metadata with MediaMetadataRetriever, as the options ask.
 */
public class ExtractorFactory {
    public final Context context;

    public ExtractorFactory(Context context) {
        this.context = context;
    }

    /** Reads the metadata; throws when the source cannot be read as a video. */
    public ExtractResult create(ExtractOptions options) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = options.source.uri;
            String scheme = uri.getScheme();
            // Headers can be passed only with a URL string, so they are used for http and https
            // sources; any other scheme, or no headers, goes through the context.
            if (options.headers != null && ("http".equals(scheme) || "https".equals(scheme))) {
                retriever.setDataSource(uri.toString(), options.headers);
            } else {
                retriever.setDataSource(context, uri);
            }
            int width = 0;
            int height = 0;
            if (options.readSize) {
                width = readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                height = readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // Rotation is read whenever the size is, but only a quarter turn changes the
                // result: a 1920x1080 video tagged 90 is returned as 1080x1920, while a tag of 180
                // keeps 1920x1080.
                int rotation = readInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (options.applyRotation && (rotation == 90 || rotation == 270)) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
            }
            int bitRate = options.readBitRate
                    ? readInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE) : 0;
            return new ExtractResult(width, height, bitRate);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Could not read video metadata. source=" + options.source, e);
        } finally {
            // A failure while releasing is dropped, so it cannot replace the result or the
            // exception already being thrown.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing more to free.
            }
        }
    }

    /**
     * Returns 0 for a missing key and for text that is not a decimal int, such as a value with a
     * fraction.
     */
    private static int readInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
