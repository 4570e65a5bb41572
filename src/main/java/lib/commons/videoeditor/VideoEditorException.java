/*
 * Unchecked, so callers of VideoEditor.execute are not forced to catch it. The two-argument form
 * keeps the underlying cause.
 */
package lib.commons.videoeditor;

/**
 * A VideoEditor request failed: the input could not be read, had nothing to copy, or the output
 * could not be written.
 */
public class VideoEditorException extends RuntimeException {

    public VideoEditorException(String message) {
        super(message);
    }

    public VideoEditorException(String message, Throwable cause) {
        super(message, cause);
    }
}
