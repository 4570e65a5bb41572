/*
 * A ReadyState subclass that adds no behaviour of its own, so every command is handled exactly as
 * in ReadyState.
 */
package app.screenshot.service.state;

import com.tools.screenshot.service.CaptureService;

/**
 * The recorder is prepared and about to start. Intents are dispatched as in ReadyState until the
 * recorder reports that it started (RecordingState).
 */
public class PreparedState extends ReadyState {

    public PreparedState(CaptureService service) {
        // Passes the service straight through; this class keeps no state.
        super(service);
    }
}
