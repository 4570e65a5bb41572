/*
 * Base for handlers that keep a reference to the capture service and react to capture events,
 * recorder state events and shared preference changes. attach stores the service and then calls
 * update, so subclass drawing code can already reach the service. detach and refresh both run
 * onTearDown first. Every capture and state callback hands this handler to a static helper, so
 * subclasses override only the events they care about. getOptionalCaptureService wraps the field
 * so callers can skip work once the service is cleared.
 */
package app.capture.base;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.tools.screenshot.service.CaptureService;

import app.commons.android.library.capture.Callbacks;
import app.commons.android.library.capture.CaptureCallbacks;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import common.recorder.StateDispatcher;

import java.util.Optional;

public abstract class BaseCaptureHandler implements CaptureCallbacks,
        StateCallbacks,
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Null before attach and after detach; being public, other classes may read it directly.
     */
    public CaptureService captureService;

    public abstract void update();

    public abstract void onTearDown();

    public void attach(CaptureService captureService) {
        this.captureService = captureService;
        // update runs only after the field is set, so subclass code reached from it sees the
        // service through getOptionalCaptureService.
        update();
    }

    /**
     * Runs onTearDown() before update(), so the reset happens before the redraw.
     */
    public void refresh() {
        onTearDown();
        update();
    }

    /**
     * Empty whenever the field is null, which lets callers chain ifPresent instead of writing null
     * checks.
     */
    public Optional<CaptureService> getOptionalCaptureService() {
        return Optional.ofNullable(captureService);
    }

    /**
     * onTearDown() still sees the service here. Only afterwards is the field cleared.
     */
    public void detach() {
        onTearDown();
        captureService = null;
    }

    // The callback defaults are kept in the shared dispatcher classes.
    @Override
    public void onCaptureStarted() {
        Callbacks.onCaptureStarted(this);
    }

    @Override
    public void onStopped() {
        StateDispatcher.onStopped(this);
    }

    @Override
    public void onCaptureFailed(Throwable exception) {
        Callbacks.onCaptureFailed(this, exception);
    }

    /**
     * Ignores every key here; subclasses that react to preferences override it.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    public void onStartFailed(Throwable exception) {
        StateDispatcher.onStartFailed(this, exception);
    }

    @Override
    public void onCaptureSuccess(Bitmap bitmap) {
        Callbacks.onCaptureSuccess(this, bitmap);
    }

    @Override
    public void onPauseFailed(Throwable exception) {
        StateDispatcher.onPauseFailed(this, exception);
    }

    @Override
    public void onResumeFailed(Throwable exception) {
        StateDispatcher.onResumeFailed(this, exception);
    }

    @Override
    public void onCancelled() {
        StateDispatcher.onCancelled(this);
    }

    @Override
    public void onCountdown(long waitInMillis) {
        StateDispatcher.onCountdown(this, waitInMillis);
    }

    @Override
    public void onStopFailed(Throwable exception) {
        StateDispatcher.onStopFailed(this, exception);
    }

    @Override
    public void onPlaybackError(PlaybackError playbackError) {
        StateDispatcher.onPlaybackError(this, playbackError);
    }

    @Override
    public void onStarted() {
        StateDispatcher.onStarted(this);
    }

    @Override
    public void onSaveFailed(Throwable exception) {
        StateDispatcher.onSaveFailed(this, exception);
    }

    /**
     * show, hide and release are no-op hooks that subclasses override as needed.
     */
    public void show() {
    }

    public void hide() {
    }

    public void release() {
    }
}
