/*
 * Told by CaptureState.setState of each change, receiving the replaced state.
 */
package app.screenshot.service.state;

import com.tools.screenshot.service.CaptureService;

public interface StateChangeListener {

    void onStateChanged(CaptureService service, CaptureState oldState);
}
