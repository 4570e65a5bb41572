/*
 * Reads the vibrate-on-screenshot flag from the SharedPrefs singleton on every call, so a changed
 * setting applies to the next capture, and when it is set asks the service's fileWriter for a 100
 * ms vibration; the returned Boolean reports whether vibration was requested.
 */
package app.screenshot.feedback;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import lib.commons.prefs.SharedPrefs;

public final class ScreenshotVibrateCallable implements Callable {
    public final ScreenshotSaveHandler service;

    public ScreenshotVibrateCallable(ScreenshotSaveHandler screenshotSaveHandler) {
        this.service = screenshotSaveHandler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScreenshotSaveHandler screenshotSaveHandler = this.service;
        boolean vibrate = SharedPrefs.getInstance(screenshotSaveHandler.service.getApplicationContext()).getBoolean("prefVibrateOnScreenshotV2", false);
        if (vibrate) {
            screenshotSaveHandler.service.fileWriter.vibrate(100L, TimeUnit.MILLISECONDS);
        }
        return Boolean.valueOf(vibrate);
    }
}
