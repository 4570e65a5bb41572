/*
 * Wraps a MediaMetadataRetriever as a FrameExtractor. setDataSource points the retriever at a uri
 * through the context, extractFrame reads the frame nearest a time, and release frees the
 * retriever. Calls therefore go in that order, with release last.
 */
package app.common.media.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Extracts frames with a MediaMetadataRetriever: the closest frame to the time asked for.
 */
public class RetrieverFrameExtractor implements FrameExtractor {

    public final MediaMetadataRetriever retriever;
    public final Context context;

    public RetrieverFrameExtractor(MediaMetadataRetriever retriever, Context context) {
        this.retriever = retriever;
        this.context = context;
    }

    @Override
    public void setDataSource(Uri uri) {
        retriever.setDataSource(context, uri);
    }

    @Override
    public Optional<Bitmap> extractFrame(long time, TimeUnit timeUnit) {
        // The time is turned into microseconds, since getFrameAtTime takes that unit: 2 SECONDS
        // gives 2,000,000. A null frame becomes an empty Optional.
        return Optional.ofNullable(retriever.getFrameAtTime(timeUnit.toMicros(time), MediaMetadataRetriever.OPTION_CLOSEST));
    }

    @Override
    public void release() {
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            timber.log.Timber.w(e, "releasing the retriever failed");
        }
    }
}
