/*
 * Holds the set of recording tools as a service component and, on stop, calls removeTool on every
 * tool through the shared RecordingToolRemover; the set itself is neither cleared nor replaced.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.recording.ui.AbstractRecordingTool;

import common.util.LiveDataUtils;

import java.util.Set;

public class RecordingToolsHolder extends ComponentHolder<Set<AbstractRecordingTool>> {

    public RecordingToolsHolder(Set<AbstractRecordingTool> target) {
        this.target = target;
    }

    /**
     * Nothing to start here; the tools are only removed when the service stops.
     */
    @Override
    public void onStart(CaptureService service) {

    }

    @Override
    public void onStop(CaptureService service) {
        LiveDataUtils.forEach(target, RecordingToolRemover.instance);
    }
}
