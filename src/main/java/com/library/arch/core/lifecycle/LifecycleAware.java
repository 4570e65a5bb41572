/*
 * A lifecycle observer whose annotated default methods receive each event of a host's lifecycle
 * once register has added it. Each default callback only hands itself to the matching static
 * $default$ method, which logs the event with the implementation's class name. An override can
 * still call that static method to keep the log line.
 */
package com.library.arch.core.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

/**
 * Follows a host's lifecycle with argument-free callbacks that, unless overridden, only log. The
 * static $default$ methods run those default callbacks for implementations that override them.
 */
public interface LifecycleAware extends LifecycleObserver {

    /**
     * Starts following the host's lifecycle.
     */
    static void register(LifecycleAware lifecycleAware, LifecycleHost host) {
        // addObserver brings a late observer up to the host's current state, so registering after
        // creation still delivers the events already passed. Adding the same observer twice has no
        // further effect.
        host.getLifecycle().addObserver(lifecycleAware);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        // Routing through the static method, not logging here, keeps a single log path that
        // overriding implementations can still reach.
        $default$onAnyEvent(this);
    }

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

    static void $default$onAnyEvent(LifecycleAware lifecycleAware) {
        // Every event also reaches its own callback, so this one only traces.
        Timber.v("%s.onAnyEvent", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onCreate(LifecycleAware lifecycleAware) {
        // getClass is the runtime class, so the log names the implementing class, not
        // LifecycleAware.
        Timber.v("%s.onCreate", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onStart(LifecycleAware lifecycleAware) {
        Timber.v("%s.onStart", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onResume(LifecycleAware lifecycleAware) {
        Timber.v("%s.onResume", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onPause(LifecycleAware lifecycleAware) {
        Timber.v("%s.onPause", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onStop(LifecycleAware lifecycleAware) {
        Timber.v("%s.onStop", lifecycleAware.getClass().getSimpleName());
    }

    static void $default$onDestroy(LifecycleAware lifecycleAware) {
        Timber.v("%s.onDestroy", lifecycleAware.getClass().getSimpleName());
    }
}
