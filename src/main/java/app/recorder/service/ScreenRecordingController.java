/*
 * Acts as the service-side ScreenRecorder. It keeps the recorder that ScreenRecorderStarter
 * reports ready, answers isRecording and isPaused from it, and posts stop, pause, resume and
 * RecorderMove work to the capture scheduler's executor. It also serves as the StateCallbacks
 * registry for the recording, forwarding notifications to its listeners. It clears its recorder
 * when recording stops or stopping fails. The captureService field must be assigned before
 * release, and before any queued work can run. Release unhooks the listeners and drops the
 * recorder and the tasks.
 */
package app.recorder.service;

import com.tools.screenshot.service.CaptureService;

import app.capture.lifecycle.RecordingIndicatorHolder;
import app.capture.scheduler.CaptureScheduler;
import app.feature.flags.ScreenRecordFlag;
import app.screenshot.service.state.ServiceEventHandler;
import app.tile.RecordingEventPoster;
import lib.recorder.PlaybackError;
import lib.android.recorder.RecorderEventListener;
import lib.android.recorder.RecordingRequest;
import lib.android.recorder.ScreenRecorder;
import lib.recorder.StateCallbacks;
import com.shared.android.arch.listener.ListenerAction;
import lib.core.executor.TaskExecutor;
import lib.core.observer.ListenerRegistries;
import lib.core.observer.ListenerRegistry;
import common.util.LiveDataUtils;
import java.util.Optional;
import timber.log.Timber;

public class ScreenRecordingController implements ScreenRecorder, ListenerRegistry<StateCallbacks>, ScreenRecorderStarter.RecorderCallback, StateCallbacks {
    public final ScreenRecorderStarter service;
    public final ServiceEventHandler prefs;
    public final ScreenRecordingListener notifier;
    public final RecordingTimeLimitListener state;
    public final Runnable cleanupTask;
    public final RecordingEventPoster eventPoster;
    public final ScreenRecordFlag timer;
    public final RecorderEventListener observer;
    /**
     * Replaced wholesale by setListenerRegistry; listeners added before that stay on the old
     * registry.
     */
    public ListenerRegistry<StateCallbacks> listeners = ListenerRegistries.create();
    /**
     * Null until onReady, and again after a stop, a stop failure or release; isRecording and
     * isPaused read false while it is null.
     */
    public ScreenRecorder recorder;
    public CaptureService captureService;

    /**
     * Handed to runOnCaptureService by stopRecording, resumeRecording and pauseRecording; release
     * sets all three to null.
     */
    public Runnable stopTask;
    public Runnable resumeTask;
    public Runnable pauseTask;

    /** The moves the capture states ask for, run through moveTo. */
    public final RecorderMove startState = new RecorderMove(this, RecorderMove.START);
    public final RecorderMove stopState = new RecorderMove(this, RecorderMove.STOP);
    public final RecorderMove pauseState = new RecorderMove(this, RecorderMove.PAUSE);
    public final RecorderMove resumeState = new RecorderMove(this, RecorderMove.RESUME);

    public ScreenRecordingController(
            ScreenRecorderStarter service,
            ServiceEventHandler prefs,
            ScreenRecordingListener notifier, RecordingTimeLimitListener state,
            RecordingEventPoster eventPoster, ScreenRecordFlag timer
    ) {
        this.service = service;
        this.prefs = prefs;
        this.notifier = notifier;
        this.state = state;
        this.cleanupTask = new CleanupTask(this, service);
        this.eventPoster = eventPoster;
        this.timer = timer;
        this.observer = new RecorderEventListener();
    }

    @Override
    public void addListener(StateCallbacks listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(StateCallbacks listener) {
        listeners.removeListener(listener);
    }

    @Override
    public void onStopFailed(Throwable throwable) {
        this.recorder = null;
    }

    @Override
    public void onRecordingStopped(PlaybackError playbackError) {
        this.recorder = null;
    }

    /**
     * Runs a move of the recorder on the capture scheduler, off the caller's thread.
     */
    public void moveTo(RecorderMove move) {
        runOnCaptureService(move);
    }

    @Override
    public void resumeRecording() {
        runOnCaptureService(resumeTask);
    }

    @Override
    public void onReady(ScreenRecorder startedRecorder, RecordingOptions options) {
        Timber.d("started screenRecorder=%s with recording=%s", startedRecorder, options);
        // The recorder is stored before the setup consumer runs so that currentRecorder below
        // yields it; the options go to the notifier for the saved-recording notification.
        this.recorder = startedRecorder;
        notifier.recordingOptions = options;
        listeners.notifyListeners(StartedDispatcher.INSTANCE);
        currentRecorder().ifPresent(new RecorderSetupConsumer(this));
    }

    @Override
    public void stopRecording() {
        runOnCaptureService(stopTask);
    }

    @Override
    public boolean isRecording() {
        // The mapper is raw, so its Object result is cast back to Boolean; no recorder means
        // false.
        return (Boolean) currentRecorder()
                .map(RecordingActiveMapper.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void pauseRecording() {
        runOnCaptureService(pauseTask);
    }

    @Override
    public void release() {
        // Dereferences captureService directly, outside any try, so it must be set before release
        // is called.
        LiveDataUtils.forEach(captureService.getSinks(), listeners::removeListener);
        listeners.removeListener(eventPoster);
        listeners.removeListener(timer);
        listeners.removeListener(state);
        listeners.removeListener(notifier);
        listeners.removeListener(captureService.findContainer(RecordingIndicatorHolder.class));
        listeners.removeListener(prefs);
        listeners.removeListener(observer);
        listeners.removeListener(this);
        // Released through RecorderCloser, which does not pause it first, unlike RecorderReleaser.
        Optional.ofNullable(recorder)
                .ifPresent(RecorderCloser.INSTANCE);
        recorder = null;
        stopTask = null;
        resumeTask = null;
        pauseTask = null;
    }

    /**
     * ScreenRecorderStarter moves on to the next recorder itself; this only notes the failed one.
     */
    @Override
    public void onRetry(Throwable throwable) {
        Timber.w(throwable, "recorder failed, trying the next one");
    }

    @Override
    public void onFailure(Throwable throwable) {
        Timber.e(throwable);
        // Logged, then passed to the registered listeners through ErrorDispatcher.
        listeners.notifyListeners(new ErrorDispatcher(throwable));
    }

    @Override
    public boolean isPaused() {
        return (Boolean) currentRecorder()
                .map(RecordingPausedMapper.INSTANCE)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void setListenerRegistry(ListenerRegistry<StateCallbacks> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void startScreenRecordingOrThrow(RecordingRequest request) {
        // Only logs; starting goes through ScreenRecorderStarter and its RecorderCallback, which
        // this controller implements.
        Timber.w("startScreenRecordingOrThrow called");
    }

    @Override
    public void notifyListeners(ListenerAction listener) {
        listeners.notifyListeners(listener);
    }

    public final Optional<ScreenRecorder> currentRecorder() {
        return Optional.ofNullable(recorder);
    }

    public final void runOnCaptureService(Runnable runnable) {
        // Any failure here, including a null captureService, is logged and swallowed, so the
        // request is silently dropped.
        try {
            ((TaskExecutor) captureService.findContainer(CaptureScheduler.class).executor).execute(runnable);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }
}
