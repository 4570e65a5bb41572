/*
 * Static helpers that a lifecycle-aware object's callbacks call when they have nothing of their
 * own to do. Each one writes one verbose Timber line with the caller's runtime class and the event
 * name. They keep no state, so they can be called in any order and any number of times.
 */
package lib.core.lifecycle;

import timber.log.Timber;

/**
 * The default bodies of the lifecycle callbacks of a lifecycle-aware object: each logs the event
 * for that object and does nothing else.
 */
public final class LifecycleAwareDefaults {

    private LifecycleAwareDefaults() {
    }

    /**
     * The argument is used only for its runtime class name, so a subclass logs under its own name;
     * a null argument throws NullPointerException from getClass().
     */
    public static void onAnyEvent(Object lifecycleAware) {
        Timber.v("%s.onAnyEvent", lifecycleAware.getClass().getSimpleName());
    }

    public static void onCreate(Object lifecycleAware) {
        Timber.v("%s.onCreate", lifecycleAware.getClass().getSimpleName());
    }

    public static void onStart(Object lifecycleAware) {
        Timber.v("%s.onStart", lifecycleAware.getClass().getSimpleName());
    }

    public static void onResume(Object lifecycleAware) {
        Timber.v("%s.onResume", lifecycleAware.getClass().getSimpleName());
    }

    public static void onPause(Object lifecycleAware) {
        Timber.v("%s.onPause", lifecycleAware.getClass().getSimpleName());
    }

    public static void onStop(Object lifecycleAware) {
        Timber.v("%s.onStop", lifecycleAware.getClass().getSimpleName());
    }

    public static void onDestroy(Object lifecycleAware) {
        Timber.v("%s.onDestroy", lifecycleAware.getClass().getSimpleName());
    }
}
