/*
 * Decides whether the overlay-permission prompt is due, and forwards the request host and view
 * binding to a PermissionRequester. The prompt is due only while it has not been dismissed, the
 * platform check says overlay permission is required, and Settings.canDrawOverlays reports no
 * grant. Lifecycle callbacks defer to the LifecycleAware defaults, and observe registers this
 * object with a LifecycleHost.
 */
package com.tools.screenshot.home.overlaypermission;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.shared.library.android.commons.PermissionChecker;
import com.library.arch.core.lifecycle.LifecycleAware;
import com.library.arch.core.lifecycle.LifecycleHost;
import com.library.arch.core.request.RequestHost;
import app.lib.android.commons.base.preference.PermissionRequester;
import com.tools.screenshot.common.permission.PermissionView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps no host or view of its own; setRequestHost and bindView dereference delegate, so it has to
 * be non-null.
 */
public class OverlayPermissionUseCaseImpl implements OverlayPermissionUseCase {

    public final Context context;
    public final PermissionRequester delegate;
    /**
     * Atomic so dismissPrompt and shouldShowPrompt can be called from different threads. Nothing in
     * this class resets it to false.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);

    public OverlayPermissionUseCaseImpl(Context context, PermissionRequester delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void setRequestHost(RequestHost host) {
        delegate.setRequestHost(host);
    }

    @Override
    public void dismissPrompt() {
        // One-way: once set, shouldShowPrompt returns false for the rest of this instance's life.
        dismissed.set(true);
    }

    @Override
    public void bindView(PermissionView view) {
        delegate.bindView(view);
    }

    /**
     * These annotations let a Lifecycle call the methods by reflection once this object is added
     * as an observer. Each body only runs the interface default.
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

    /**
     * The checks short-circuit in order. After a dismissal the settings are not queried. Where
     * isOverlayPermissionRequired is false, the result is false without calling canDrawOverlays.
     */
    @Override
    public boolean shouldShowPrompt() {
        // True while not dismissed and the overlay permission is still missing.
        return !dismissed.get() && (PermissionChecker.isOverlayPermissionRequired() && !Settings.canDrawOverlays(context));
    }

    @Override
    public void observe(LifecycleHost host) {
        // The object registered is this use case itself, not the delegate.
        LifecycleAware.register(this, host);
    }
}
