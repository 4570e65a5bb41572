/*
 * Builds one MediaRecorder per attempt and feeds it through an auto-mirroring virtual display
 * drawn by the projection. startScreenRecordingOrThrow tries the config's sizes, tearing down each
 * failed attempt, and throws once with every cause suppressed. Pause and resume bank elapsed time
 * and stop or restart the once-a-second progressTask on the main-looper handler. Every event
 * reaches the registry as a ListenerAction that calls the matching StateCallbacks methods.
 */
package lib.android.recorder.impl;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;

import com.shared.android.arch.listener.ListenerAction;

import lib.android.recorder.RecordingRequest;
import lib.android.recorder.ScreenRecorder;
import lib.core.observer.ListenerRegistries;
import lib.core.observer.ListenerRegistry;
import lib.recorder.FileOutput;
import lib.recorder.PlaybackError;
import lib.recorder.RecordingConfig;
import lib.recorder.StateCallbacks;
import lib.recorder.UriOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Screen recorder on MediaRecorder: the media projection draws into a virtual display whose
 * surface is the recorder's input. Each size of the config is tried in turn until one prepares.
 * Listeners hear start, pause, resume, progress (seconds recorded, once a second), stop and
 * failure.
 */
public class DefaultScreenRecorder implements ScreenRecorder {

    public static final String VIRTUAL_DISPLAY_NAME = "ScreenRecorder";

    /**
     * Main-looper handler, so progress ticks and the listener calls they make run on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks cancels exactly the posts made for it.
     */
    public final Runnable progressTask = new ProgressTask();
    /**
     * Starts with its own registry so events have a target before setListenerRegistry replaces it.
     */
    public ListenerRegistry<StateCallbacks> listeners = ListenerRegistries.create();
    public MediaRecorder mediaRecorder;
    public VirtualDisplay virtualDisplay;
    public MediaProjection projection;
    /**
     * The current recording's output, kept so the stop event can carry it and release can close
     * it.
     */
    public PlaybackError output;
    public boolean recording;
    public boolean paused;
    /** Time recorded before the current run (pauses excluded), and when the current run began. */
    public long recordedMillis;
    public long runStartMillis;

    @Override
    public void startScreenRecordingOrThrow(RecordingRequest request) throws Exception {
        // A second start while running is refused before any new recorder is built, leaving the
        // running one untouched.
        if (recording) {
            throw new IllegalStateException("Already recording");
        }
        RecordingConfig config = request.config;
        List<Throwable> errors = new ArrayList<>();
        // Sizes are tried in config order and the first that prepares and starts wins. For
        // example, with 1920x1080 then 1280x720, a prepare failure at the first size releases that
        // recorder and recording goes ahead at the second.
        for (Size size : config.sizes) {
            try {
                start(request.projection, config, size);
                // Listeners hear onStarted only after start returned, so a failed size never sends
                // a start event.
                notifyListeners(new StartedAction());
                return;
            } catch (Exception e) {
                Timber.w(e, "Could not record with size=%s", size);
                errors.add(e);
                releaseRecorder();
            }
        }
        // With an empty size list the loop never runs and this is thrown with no suppressed
        // causes.
        Exception error = new IllegalStateException("No size could be recorded: " + config.sizes);
        for (Throwable cause : errors) {
            error.addSuppressed(cause);
        }
        throw error;
    }

    public void start(MediaProjection projection, RecordingConfig config, Size size) throws Exception {
        MediaRecorder recorder = new MediaRecorder();
        // Stored before configuring so releaseRecorder can free this recorder if any later step
        // throws.
        mediaRecorder = recorder;
        // The calls follow MediaRecorder's required order: sources, output format, output,
        // encoders and their settings, then prepare; moving a call across these steps makes
        // MediaRecorder throw.
        if (config.recordAudio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        if (config.output instanceof UriOutput) {
            ((UriOutput) config.output).applyTo(recorder);
        } else if (config.output instanceof FileOutput) {
            ((FileOutput) config.output).applyTo(recorder);
        } else {
            // Any other output kind aborts this size, and every later size fails the same way
            // because they share the output.
            throw new IllegalArgumentException("Unknown output " + config.output);
        }
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(size.getWidth(), size.getHeight());
        recorder.setVideoFrameRate(config.videoFrameRate);
        recorder.setVideoEncodingBitRate(config.videoBitRate);
        if (config.recordAudio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(config.audioBitRate);
            recorder.setAudioSamplingRate(config.audioSampleRate);
            recorder.setAudioChannels(config.audioChannels);
        }
        // The input surface of a SURFACE video source exists only after prepare, so the virtual
        // display can be created only now.
        recorder.prepare();
        virtualDisplay = projection.createVirtualDisplay(VIRTUAL_DISPLAY_NAME, size.getWidth(), size.getHeight(),
                config.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
        // State is set only after start succeeded, so a throwing attempt leaves recording false
        // and no tick posted.
        this.projection = projection;
        this.output = config.output;
        recording = true;
        paused = false;
        recordedMillis = 0;
        runStartMillis = SystemClock.elapsedRealtime();
        handler.postDelayed(progressTask, TimeUnit.SECONDS.toMillis(1));
        Timber.d("Recording size=%s config=%s", size, config);
    }

    @Override
    public void pauseRecording() {
        // Pausing when not recording, or when already paused, does nothing and sends no event.
        if (!recording || paused) {
            return;
        }
        // MediaRecorder.pause exists only from API 24, so older devices get a pause failure event
        // and keep recording.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notifyListeners(new FailedAction(FailedAction.PAUSE, new UnsupportedOperationException("Pause needs Android 7.0")));
            return;
        }
        try {
            mediaRecorder.pause();
            paused = true;
            // Banks the run that just ended: 5000 ms banked plus a run from 20000 to 23000 on the
            // elapsed clock gives 8000.
            recordedMillis += SystemClock.elapsedRealtime() - runStartMillis;
            handler.removeCallbacks(progressTask);
            notifyListeners(new PausedAction(true));
        } catch (RuntimeException e) {
            // The flags are only changed after pause returns, so on failure the recording still
            // counts as running.
            notifyListeners(new FailedAction(FailedAction.PAUSE, e));
        }
    }

    @Override
    public void resumeRecording() {
        if (!recording || !paused) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notifyListeners(new FailedAction(FailedAction.RESUME, new UnsupportedOperationException("Resume needs Android 7.0")));
            return;
        }
        try {
            mediaRecorder.resume();
            paused = false;
            // A new run starts now; the paused gap is not counted because the earlier time was
            // banked at pause.
            runStartMillis = SystemClock.elapsedRealtime();
            handler.postDelayed(progressTask, TimeUnit.SECONDS.toMillis(1));
            notifyListeners(new PausedAction(false));
        } catch (RuntimeException e) {
            notifyListeners(new FailedAction(FailedAction.RESUME, e));
        }
    }

    @Override
    public void stopRecording() {
        if (!recording) {
            return;
        }
        // Ticks are cancelled and flags cleared before the recorder stops, so a later tick or a
        // repeated stop finds recording false.
        handler.removeCallbacks(progressTask);
        recording = false;
        paused = false;
        PlaybackError finishedOutput = output;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when nothing was recorded; the output is then unusable.
            releaseRecorder();
            // A failed stop sends a stop failure and then a recording failure, and no stopped
            // event.
            notifyListeners(new FailedAction(FailedAction.STOP, e));
            notifyListeners(new RecordingFailedAction(e));
            return;
        }
        releaseRecorder();
        notifyListeners(new StoppedAction(finishedOutput));
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void release() {
        // Works in any state: it cancels ticks, clears the flags and frees the recorder without
        // notifying listeners.
        handler.removeCallbacks(progressTask);
        recording = false;
        paused = false;
        releaseRecorder();
        // Null if no recording ever started.
        if (output != null) {
            output.close();
        }
    }

    @Override
    public void setListenerRegistry(ListenerRegistry<StateCallbacks> listeners) {
        this.listeners = listeners;
    }

    public void releaseRecorder() {
        // The display is released first, so nothing draws into the recorder's surface while the
        // recorder is reset and released.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            // A reset failure is only logged so release still runs and the field is cleared.
            try {
                mediaRecorder.reset();
            } catch (RuntimeException e) {
                Timber.d(e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Counts the live run only while running and not paused, then truncates: 8000 ms banked plus
     * 2500 ms live gives 10 seconds.
     */
    public long getRecordedSeconds() {
        long millis = recordedMillis;
        if (recording && !paused) {
            millis += SystemClock.elapsedRealtime() - runStartMillis;
        }
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    public void notifyListeners(ListenerAction<StateCallbacks> action) {
        listeners.notifyListeners(action);
    }

    /**
     * Tells the listeners the recorded seconds once a second while recording runs.
     */
    public final class ProgressTask implements Runnable {
        @Override
        public void run() {
            // A tick that fires after pause or stop neither reports nor reposts, which ends the
            // chain.
            if (recording && !paused) {
                notifyListeners(new ProgressAction(getRecordedSeconds()));
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
            }
        }
    }

    public static final class StartedAction implements ListenerAction<StateCallbacks> {
        @Override
        public void accept(StateCallbacks listener) {
            listener.onStarted();
        }
    }

    public static final class PausedAction implements ListenerAction<StateCallbacks> {
        public final boolean paused;

        public PausedAction(boolean paused) {
            this.paused = paused;
        }

        @Override
        public void accept(StateCallbacks listener) {
            if (paused) {
                listener.onPaused();
            } else {
                listener.onResumed();
            }
        }
    }

    public static final class ProgressAction implements ListenerAction<StateCallbacks> {
        public final long seconds;

        public ProgressAction(long seconds) {
            this.seconds = seconds;
        }

        @Override
        public void accept(StateCallbacks listener) {
            listener.onProgress(seconds);
        }
    }

    public static final class StoppedAction implements ListenerAction<StateCallbacks> {
        public final PlaybackError output;

        public StoppedAction(PlaybackError output) {
            this.output = output;
        }

        @Override
        public void accept(StateCallbacks listener) {
            // Each listener hears onStopped first, then onRecordingStopped with the output.
            listener.onStopped();
            listener.onRecordingStopped(output);
        }
    }

    public static final class RecordingFailedAction implements ListenerAction<StateCallbacks> {
        public final Throwable error;

        public RecordingFailedAction(Throwable error) {
            this.error = error;
        }

        @Override
        public void accept(StateCallbacks listener) {
            listener.onRecordingFailed(error);
        }
    }

    public static final class FailedAction implements ListenerAction<StateCallbacks> {
        /**
         * The step picks the callback; any value other than PAUSE or RESUME, STOP included, goes
         * to onStopFailed.
         */
        public static final int PAUSE = 0;
        public static final int RESUME = 1;
        public static final int STOP = 2;
        public final int step;
        public final Throwable error;

        public FailedAction(int step, Throwable error) {
            this.step = step;
            this.error = error;
        }

        @Override
        public void accept(StateCallbacks listener) {
            if (step == PAUSE) {
                listener.onPauseFailed(error);
            } else if (step == RESUME) {
                listener.onResumeFailed(error);
            } else {
                listener.onStopFailed(error);
            }
        }
    }
}
