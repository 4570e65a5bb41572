/*
 * Defines the commands that a capture state can receive, each with a default that only writes a
 * debug log. An implementing state overrides the commands it acts on, and every other command
 * quietly turns into a log line. The method argument is a label for the trigger and is only used
 * in the log text.
 */
package app.screenshot.core.service.control;

import timber.log.Timber;

/**
 * Commands the capture service takes from its triggers (notification, floating button, tiles,
 * shake, screen off). Each capture state overrides the ones it acts on; the defaults only log that
 * the state ignored the command.
 */
public interface CaptureCallbacks {

    default void togglePause(String method) {
        // getClass() is the runtime implementer, so the log names the concrete state that ignored
        // the command, not this interface.
        Timber.d("%s ignores togglePause from %s", getClass().getSimpleName(), method);
    }

    default void toggleRecording(String method) {
        Timber.d("%s ignores toggleRecording from %s", getClass().getSimpleName(), method);
    }

    /**
     * The default never reads delay; only the trigger label reaches the log.
     */
    default void onScreenshot(long delay, String method) {
        Timber.d("%s ignores screenshot from %s", getClass().getSimpleName(), method);
    }

    default void onScreenOff() {
        Timber.d("%s ignores screen off", getClass().getSimpleName());
    }

    default void onShake() {
        Timber.d("%s ignores shake", getClass().getSimpleName());
    }
}
