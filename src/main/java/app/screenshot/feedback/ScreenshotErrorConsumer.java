/*
 * Handles one result object from the shutter sound decision: a Throwable is logged as an error,
 * Boolean.TRUE plays the shutter click, and anything else does nothing.
 */
package app.screenshot.feedback;

import android.media.MediaActionSound;

import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Takes the outcome of ScreenshotSoundCallable: plays the shutter sound when the decision was
 * TRUE, and only logs a failure to decide.
 */
public final class ScreenshotErrorConsumer implements Consumer<Object> {

    public final ScreenshotSaveHandler handler;

    public ScreenshotErrorConsumer(ScreenshotSaveHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object result) {
        // The failure check comes first, so an error never reaches the sound branch.
        if (result instanceof Throwable) {
            Timber.e((Throwable) result, "Screenshot sound check failed");
            return;
        }
        // Boolean.TRUE.equals is null-safe: null, FALSE or any non-Boolean object plays nothing.
        if (Boolean.TRUE.equals(result)) {
            // The MediaActionSound is created on the first play and stored on the handler, so
            // later screenshots reuse that instance.
            if (handler.shutterSound == null) {
                handler.shutterSound = new MediaActionSound();
            }
            handler.shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
    }
}
