/*
 * Turns recorder lifecycle callbacks into capture-state changes by calling setState on the
 * service's current controller: preparation leads to PreparedState, start or foreground to
 * RecordingState, and termination or clearing back to ReadyState. Failure, error and progress
 * callbacks keep the interface defaults. The service field has to be assigned before any callback
 * arrives, since each state change reads it.
 */
package app.screenshot.service.state;

import com.tools.screenshot.service.CaptureService;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;

public class ServiceEventHandler implements StateCallbacks {

    public CaptureService service;

    @Override
    public void onFailure(Throwable error) {
        StateCallbacks.super.onFailure(error);
    }

    @Override
    public void onTerminated(Throwable error) {
        service.controller.setState(new ReadyState(service));
    }

    @Override
    public void onRecoverableError(Throwable error) {
        StateCallbacks.super.onRecoverableError(error);
    }

    @Override
    public void onCleared(PlaybackError error) {
        service.controller.setState(new ReadyState(service));
    }

    @Override
    public void onStartError(Throwable error) {
        StateCallbacks.super.onStartError(error);
    }

    @Override
    public void onPrepared() {
        service.controller.setState(new PreparedState(service));
    }

    @Override
    public void onStart() {
        service.controller.setState(new RecordingState(service));
    }

    @Override
    public void onForeground() {
        service.controller.setState(new RecordingState(service));
    }

    @Override
    public void onPrepareError(Throwable error) {
        StateCallbacks.super.onPrepareError(error);
    }

    @Override
    public void onProgress(long progress) {
        StateCallbacks.super.onProgress(progress);
    }
}
