/*
 * Holds static fallback bodies for LifecycleObserver callbacks. Pause, resume, start and stop each
 * write a verbose log line that names the observer through its toString. onAnyEvent, which runs on
 * every event, does nothing.
 */
package lib.commons.arch.lifecycle.observer;

import timber.log.Timber;

/**
 * What a LifecycleObserver does on the events it has no work for: it only logs them.
 */
public final class LifecycleDefaults {

    private LifecycleDefaults() {
    }

    public static void $default$onAnyEvent(LifecycleObserver observer) {
    }

    public static void $default$onPause(LifecycleObserver observer) {
        Timber.v("%s paused", observer);
    }

    public static void $default$onResume(LifecycleObserver observer) {
        Timber.v("%s resumed", observer);
    }

    public static void $default$onStart(LifecycleObserver observer) {
        Timber.v("%s started", observer);
    }

    public static void $default$onStop(LifecycleObserver observer) {
        Timber.v("%s stopped", observer);
    }
}
