/*
 * Callbacks for a capture service connecting, disconnecting, and a recording refresh.
 */
package capture.service.notification;

import com.tools.screenshot.service.CaptureService;

public interface CaptureServiceListener {
    void onRecordingRefresh();

    void onServiceConnected(CaptureService captureService);

    void onServiceDisconnected(CaptureService captureService);
}
