/*
 * Wires a ScreenRecordingController into the capture service when it starts. The service is set on
 * the controller and its parts. The controller's listener set is then filled with the controller,
 * its parts, the service's recording indicator holder and forwarders for the service's sinks, and
 * the set is shared with the observer. Stopping only releases the controller.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.recorder.service.ResultForwarder;
import app.recorder.service.ScreenRecordingController;

import common.util.LiveDataUtils;

import java.util.Set;

public class RecordingControllerHolder extends ComponentHolder<ScreenRecordingController> {

    public RecordingControllerHolder(ScreenRecordingController target) {
        this.target = target;
    }

    @Override
    public void onStart(CaptureService service) {
        // Hand the service to the controller and its parts.
        target.captureService = service;
        target.service.captureService = service;
        target.prefs.service = service;
        target.state.captureService = service;
        // The service must be assigned before this point, because findContainer and getSinks below
        // are called through target.service.
        target.listeners.addListener(target);
        target.listeners.addListener(target.observer);
        target.listeners.addListener(target.prefs);
        // Whatever findContainer returns for RecordingIndicatorHolder is added like the other
        // listeners; that holder's StateCallbacks methods switch the indicator.
        target.listeners.addListener(target.captureService.findContainer(RecordingIndicatorHolder.class));
        target.listeners.addListener(target.notifier);
        target.listeners.addListener(target.state);
        target.listeners.addListener(target.timer);
        target.listeners.addListener(target.eventPoster);

        final Set recordingStateObservers = target.captureService.getSinks();
        // Each sink from getSinks is passed to a ResultForwarder built on the same listener set.
        LiveDataUtils.forEach(recordingStateObservers, new ResultForwarder(target.listeners));

        // The observer gets the same listener set object, so listeners added to it later reach the
        // observer as well.
        target.observer.stateObservers = target.listeners;
    }

    @Override
    public void onStop(CaptureService service) {
        target.release();
    }
}
