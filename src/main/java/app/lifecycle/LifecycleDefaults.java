/*
 * Gives each LifecycleListener callback a static default body, one for each Lifecycle event from
 * ON_ANY through ON_STOP, with the listener passed in as an explicit argument. The methods keep no
 * state and need no particular call order. Each passes its listener unchanged, null included, to
 * the LifecycleAwareDefaults method of the same name, so any change to the default behaviour
 * belongs in that class.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import lib.core.lifecycle.LifecycleAwareDefaults;

// Default lifecycle callbacks of LifecycleListener; each one hands over to the LifecycleAware defaults.
public final class LifecycleDefaults {

    /**
     * ON_ANY is the androidx constant that matches every lifecycle event, unlike the single-event
     * annotations on the methods below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onAnyEvent(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onCreate(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onDestroy(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onPause(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onResume(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onStart(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(LifecycleListener lifecycleListener) {
        LifecycleAwareDefaults.onStop(lifecycleListener);
    }
}
