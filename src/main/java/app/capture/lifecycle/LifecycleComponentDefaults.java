/*
 * Assigns a priority by type. MediaProjectionHolder, CaptureScheduler and ListenerSetHolder, and
 * their subclasses through instanceof, get 100; every other component, and null, gets 0.
 */
package app.capture.lifecycle;

/**
 * Default priorities of the capture service's components: the parts others read while starting
 * (the projection, the scheduler, the listener set) come before the ones that use them.
 */
public final class LifecycleComponentDefaults {

    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_DEFAULT = 0;

    private LifecycleComponentDefaults() {
    }

    public static int priorityOf(LifecycleComponent<?> component) {
        // A RecordingIndicatorHolder, for example, matches none of these and gets
        // PRIORITY_DEFAULT, 0.
        if (component instanceof app.capture.projection.MediaProjectionHolder
                || component instanceof app.capture.scheduler.CaptureScheduler
                || component instanceof ListenerSetHolder) {
            return PRIORITY_HIGH;
        }
        return PRIORITY_DEFAULT;
    }
}
