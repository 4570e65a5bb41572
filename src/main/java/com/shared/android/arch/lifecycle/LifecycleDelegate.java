/*
 * A lifecycle observer whose annotated default callbacks only log the event with the implementing
 * class's name; implementations override the ones they need. register adds it to a registrar's
 * lifecycle, after which events arrive in lifecycle order. Unlike LifecycleAware it has no ON_ANY
 * callback and no static defaults, so an override replaces the log line outright.
 */
package com.shared.android.arch.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

/**
 * Follows a lifecycle with argument-free callbacks that only log unless overridden.
 */
public interface LifecycleDelegate extends LifecycleObserver {

    /**
     * Starts following the registrar's lifecycle.
     */
    static void register(LifecycleDelegate delegate, LifecycleRegistrar registrar) {
        // As with any addObserver, a delegate registered late is first brought up to the current
        // state, and adding the same one again has no effect.
        registrar.getLifecycle().addObserver(delegate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        // getClass gives the runtime class, so the log shows the implementation's name.
        Timber.v("%s.onCreate", getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        Timber.v("%s.onStart", getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        Timber.v("%s.onResume", getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        Timber.v("%s.onPause", getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        Timber.v("%s.onStop", getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        Timber.v("%s.onDestroy", getClass().getSimpleName());
    }
}
