package com.library.android.common.support.arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

/**
 * Follows the lifecycle of a screen once given its owner; the callbacks take no arguments and,
 * unless overridden, only log. The static $default$ methods run those default callbacks for
 * implementations that override and still want them.
 */
public interface ScreenLifecycleObserver extends LifecycleObserver {

    void setLifeCycleOwner(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        $default$onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        $default$onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        $default$onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        $default$onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        $default$onStop(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        $default$onDestroy(this);
    }

    static void $default$onCreate(ScreenLifecycleObserver observer) {
        Timber.v("%s.onCreate", observer.getClass().getSimpleName());
    }

    static void $default$onStart(ScreenLifecycleObserver observer) {
        Timber.v("%s.onStart", observer.getClass().getSimpleName());
    }

    static void $default$onResume(ScreenLifecycleObserver observer) {
        Timber.v("%s.onResume", observer.getClass().getSimpleName());
    }

    static void $default$onPause(ScreenLifecycleObserver observer) {
        Timber.v("%s.onPause", observer.getClass().getSimpleName());
    }

    static void $default$onStop(ScreenLifecycleObserver observer) {
        Timber.v("%s.onStop", observer.getClass().getSimpleName());
    }

    static void $default$onDestroy(ScreenLifecycleObserver observer) {
        Timber.v("%s.onDestroy", observer.getClass().getSimpleName());
    }
}
