/*
 * Frame extractor that can also return the stored URI of the frame at a given time.
 */
package app.editor.video.factory;

import android.net.Uri;

import app.common.media.frame.FrameExtractor;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public interface FrameSource extends FrameExtractor {
    Optional<Uri> frameAt(long time, TimeUnit timeUnit);
}
