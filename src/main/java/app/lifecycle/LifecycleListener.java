/*
 * Combines LifecycleAware with Component and adds an ad-showing query, a loading hook and bindView
 * for a HomeBinding. Each LifecycleAware callback is declared again with its matching
 * @OnLifecycleEvent annotation, so implementers receive ON_ANY and the six specific events through
 * this one type. LifecycleDefaults holds static default bodies for these callbacks.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.binding.HomeBinding;

import lib.core.common.Component;
import com.library.arch.core.lifecycle.LifecycleAware;

public interface LifecycleListener extends LifecycleAware, Component {

    boolean isAdShowing();

    void showLoading();

    void bindView(HomeBinding binding);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
