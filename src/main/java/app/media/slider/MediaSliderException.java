package app.media.slider;

/**
 * Wrapper exception for media slider related issues.
 */

public class MediaSliderException extends RuntimeException {
    public MediaSliderException(String msg) {
        super(msg);
    }

    public MediaSliderException(Throwable reason) {
        super(reason);
    }
}
