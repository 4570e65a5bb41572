/*
 * Extends the checked IOException, so code that already handles IOException also catches
 * processing failures; the cause keeps the underlying error.
 */
package lib.core.video;

import java.io.IOException;

/**
 * A VideoProcessor could not make its output from the input video.
 */
public class VideoProcessingException extends IOException {

    public VideoProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
