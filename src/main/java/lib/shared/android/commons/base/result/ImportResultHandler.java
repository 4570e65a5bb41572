package lib.shared.android.commons.base.result;

/**
 * Lets the user pick a video from the device to import, and reads the picked item from the result.
 */
public class ImportResultHandler extends CaptureResultHandler {

    public ImportResultHandler() {
        super("video/*");
    }
}
