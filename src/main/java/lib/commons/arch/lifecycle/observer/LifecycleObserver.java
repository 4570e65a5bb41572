/*
 * Once attached, androidx calls the method annotated for each event and also onAnyEvent, so one
 * event runs two callbacks. Separately, the premium-state load reports to the same object either a
 * failure or the loaded products. LifecycleDefaults holds logging bodies that implementations can
 * use for pause, resume, start and stop.
 */
package lib.commons.arch.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

/**
 * Observes the lifecycle of the owner it is attached to (each callback runs on its event), and
 * hears of the premium state that decides whether it has work to do.
 */
public interface LifecycleObserver extends androidx.lifecycle.LifecycleObserver {

    /**
     * Attaches to the owner; the observer registers itself with the owner's lifecycle.
     */
    void attach(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Loading the premium state failed.
     */
    void onFailure(Throwable throwable);

    /**
     * The premium products were loaded.
     */
    void onSkusLoaded(List skus);
}
