/*
 * Adds to LifecycleAware a setter for the owner an implementation follows, plus static forwarders
 * to LifecycleAware's default callbacks. An implementation that overrides onCreate, onStart,
 * onResume, onPause or onStop can call the matching $default$ method here to keep the log line the
 * default would have written.
 */
package com.library.android.common.support.arch;

import androidx.lifecycle.LifecycleOwner;

import com.library.arch.core.lifecycle.LifecycleAware;

/**
 * A LifecycleAware that follows the lifecycle of a screen once given its owner. Its static
 * $default$ methods are LifecycleAware's, under the name its implementations call them by.
 */
public interface ScreenLifecycleObserver extends LifecycleAware {

    void setLifeCycleOwner(LifecycleOwner lifecycleOwner);

    static void $default$onCreate(ScreenLifecycleObserver observer) {
        // Each forwarder passes the observer on unchanged, so the log names the implementing
        // class.
        LifecycleAware.$default$onCreate(observer);
    }

    static void $default$onStart(ScreenLifecycleObserver observer) {
        LifecycleAware.$default$onStart(observer);
    }

    static void $default$onResume(ScreenLifecycleObserver observer) {
        LifecycleAware.$default$onResume(observer);
    }

    static void $default$onPause(ScreenLifecycleObserver observer) {
        LifecycleAware.$default$onPause(observer);
    }

    static void $default$onStop(ScreenLifecycleObserver observer) {
        LifecycleAware.$default$onStop(observer);
    }
}
