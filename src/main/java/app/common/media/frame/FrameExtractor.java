/*
 * Declares calls only, and each time is given with its unit, so 2 with SECONDS and 2000 with
 * MILLISECONDS name the same moment; an absent frame comes back as an empty Optional, not null.
 */
package app.common.media.frame;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Takes still frames out of one video: open it with setDataSource, extract frames at given times,
 * release it when done.
 */
public interface FrameExtractor {

    void setDataSource(Uri uri);

    /**
     * The frame at the time, or empty when the video has none there.
     */
    Optional<Bitmap> extractFrame(long time, TimeUnit timeUnit);

    void release();
}
