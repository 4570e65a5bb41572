/*
 * Gives implementers empty default handlers for the six lifecycle events, so they override only
 * the ones they need. The annotations on the defaults route each event to its method once the
 * observer has been added. Either setLifeCycleOwner overload registers the observer, but neither
 * removes it.
 */
package com.zaltaza.library.android.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lib.android.commons.core.lifecycle.LifeCycleOwnerProvider;

import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;

/**
 * A lifecycle observer whose callbacks take no arguments and do nothing unless overridden; it can
 * register itself with the lifecycle of a screen.
 */
public interface ExtendedLifecycleObserver extends LifecycleObserver {

    /**
     * Starts following the lifecycle of the given owner.
     */
    default void setLifeCycleOwner(LifeCycleOwner lifeCycleOwner) {
        // Adding the observer partway through the lifecycle makes it receive the events it missed
        // up to the current state. For example, an observer added while the owner is started gets
        // onCreate and then onStart.
        lifeCycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Starts following the lifecycle of the owner the provider gives.
     */
    default void setLifeCycleOwner(LifeCycleOwnerProvider lifeCycleOwnerProvider) {
        lifeCycleOwnerProvider.getLifecycleOwner().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
    }
}
