/*
 * View-model face of the overlay-permission use case, where every prompt and permission call ends
 * at a wrapped OverlayPermissionUseCase. This object adds only a PermissionWatcher built around
 * itself. attach adds that watcher to a screen's Lifecycle, while observe and the annotated
 * callbacks tie the wrapper itself to lifecycles through the LifecycleAware defaults.
 */
package com.tools.screenshot.home.overlaypermission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.commons.extensions.android.util.viewmodel.BaseViewModel;
import com.library.arch.core.lifecycle.LifecycleAware;
import com.library.arch.core.lifecycle.LifecycleHost;
import com.library.arch.core.request.RequestHost;
import com.tools.screenshot.common.permission.PermissionView;

import lib.android.viewmodel.PermissionWatcher;

/**
 * Thin wrapper: request host, view, dismissPrompt and shouldShowPrompt go to the delegate, which
 * owns the state.
 */
public class OverlayPermissionViewModel extends BaseViewModel implements OverlayPermissionUseCase {

    /**
     * The same delegate may be shared, so dismissPrompt through this wrapper also affects other
     * holders of it.
     */
    public final OverlayPermissionUseCase delegate;

    /**
     * Built in the constructor with this view model, so the watcher is bound to this wrapper
     * rather than to the delegate.
     */
    public final PermissionWatcher permissionWatcher;

    public OverlayPermissionViewModel(OverlayPermissionUseCase delegate) {
        this.delegate = delegate;
        // delegate is assigned on the line before, so the watcher receives an object whose
        // delegate is already set, even though construction has not finished.
        this.permissionWatcher = new PermissionWatcher(this);
    }

    /**
     * The watcher follows the screen's lifecycle, so a grant made in the system settings shows
     * when the screen resumes.
     */
    public void attach(Lifecycle lifecycle, Object view) {
        lifecycle.addObserver(permissionWatcher);
    }

    @Override
    public void setRequestHost(RequestHost host) {
        delegate.setRequestHost(host);
    }

    @Override
    public void dismissPrompt() {
        delegate.dismissPrompt();
    }

    @Override
    public void bindView(PermissionView view) {
        delegate.bindView(view);
    }

    /**
     * Annotated so that a Lifecycle this object is added to calls these methods by reflection.
     * Each body runs only the LifecycleAware default and adds nothing of its own.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override
    public void onAnyEvent() {
        LifecycleAware.$default$onAnyEvent(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void onCreate() {
        LifecycleAware.$default$onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        LifecycleAware.$default$onDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        LifecycleAware.$default$onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        LifecycleAware.$default$onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        LifecycleAware.$default$onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        LifecycleAware.$default$onStop(this);
    }

    @Override
    public boolean shouldShowPrompt() {
        // The answer comes entirely from the delegate. When the delegate is an
        // OverlayPermissionUseCaseImpl, that means its dismissed flag and the overlay grant.
        return delegate.shouldShowPrompt();
    }

    @Override
    public void observe(LifecycleHost host) {
        // Registers this wrapper, not the delegate, so the delegate joins a host's lifecycle only
        // if it is observed separately.
        LifecycleAware.register(this, host);
    }
}
