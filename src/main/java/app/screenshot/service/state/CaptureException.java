/*
 * A checked exception for a failed screenshot that wraps the underlying cause.
 */
package app.screenshot.service.state;

/**
 * A screenshot could not be taken; the cause says why.
 */
public class CaptureException extends Exception {

    public CaptureException(Throwable cause) {
        // The message is fixed, so the detail lives only in the cause.
        super("Screenshot capture failed", cause);
    }
}
