package lib.commons.android.support.app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

/**
 * A presenter that follows a screen's lifecycle with argument-free callbacks that, unless
 * overridden, only log. The static $default$ methods run those default callbacks for
 * implementations that override them.
 */
public interface LifecyclePresenter extends LifecycleObserver {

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

    static void $default$onCreate(LifecyclePresenter presenter) {
        Timber.v("%s.onCreate", presenter.getClass().getSimpleName());
    }

    static void $default$onStart(LifecyclePresenter presenter) {
        Timber.v("%s.onStart", presenter.getClass().getSimpleName());
    }

    static void $default$onResume(LifecyclePresenter presenter) {
        Timber.v("%s.onResume", presenter.getClass().getSimpleName());
    }

    static void $default$onPause(LifecyclePresenter presenter) {
        Timber.v("%s.onPause", presenter.getClass().getSimpleName());
    }

    static void $default$onStop(LifecyclePresenter presenter) {
        Timber.v("%s.onStop", presenter.getClass().getSimpleName());
    }

    static void $default$onDestroy(LifecyclePresenter presenter) {
        Timber.v("%s.onDestroy", presenter.getClass().getSimpleName());
    }
}
