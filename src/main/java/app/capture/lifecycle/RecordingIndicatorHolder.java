/*
 * Two kinds of callbacks drive one indicator. onStart and onStop taking the service come from the
 * component lifecycle, while the no-argument onStart, onTerminated and onCleared come from
 * StateCallbacks as recording state changes.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.indicator.RecordingIndicator;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

/**
 * Shows recording only between recording start and its end; service start and stop, termination
 * and clearing all show idle.
 */
public class RecordingIndicatorHolder extends ComponentHolder<RecordingIndicator> implements StateCallbacks {

    public RecordingIndicatorHolder(RecordingIndicator target) {
        this.target = target;
    }

    @Override
    public void onStart(CaptureService service) {
        target.showIdle();
    }

    @Override
    public void onStop(CaptureService service) {
        target.showIdle();
    }

    @Override
    public void onStart() {
        target.showRecording();
    }

    @Override
    public void onTerminated(Throwable error) {
        // The error is not read; termination with or without one shows idle.
        target.showIdle();
    }

    @Override
    public void onCleared(PlaybackError error) {
        target.showIdle();
    }
}
