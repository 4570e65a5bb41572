/*
 * Base activity that keeps a binding to the capture service while the activity is started, and
 * passes service events on to registered observers. onStart binds with auto-create.
 * onServiceConnected stores the service, registers the activity as its listener and tells the
 * observers. onStop and onServiceDisconnected drop that reference again. Fragments reach the
 * service through the static helpers, which return empty when the host is another activity type or
 * the service is not connected.
 */
package com.tools.screenshot.service.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import capture.service.notification.ActivityToCaptureServiceFunction;
import capture.service.notification.CaptureServiceListener;
import app.screenshot.service.state.CaptureState;
import app.screenshot.service.state.StateChangeListener;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;

public abstract class CaptureServiceBindingActivity extends BaseActivity implements ServiceConnection, StateChangeListener {

    /**
     * This is null until onServiceConnected runs and null again after unbindCaptureService, so
     * callers should use getCaptureService or the static helpers.
     */
    public CaptureService captureService;
    /**
     * A copy-on-write set ignores duplicate registrations and lets observers add or remove
     * themselves while a loop is notifying them.
     */
    public final Collection<CaptureServiceListener> observers = new CopyOnWriteArraySet<>();

    /**
     * Returns empty both when the host is a different activity type and when the function returns
     * null.
     */
    public static <T> Optional<T> ofActivity(Fragment target, Function<CaptureServiceBindingActivity, T> function) {
        final Activity activity = target.requireActivity();
        return Optional.ofNullable(activity instanceof CaptureServiceBindingActivity ? function.apply((CaptureServiceBindingActivity) activity) : null);
    }

    public static <T> Optional<T> applyIfCaptureServicePresent(Fragment target, Function<CaptureService, T> function) {
        Optional<CaptureService> captureServiceOptional = ofActivity(target, ActivityToCaptureServiceFunction.INSTANCE);
        // With no connected service, the function is never called and the result is empty.
        final T captureServiceFunctionResult = captureServiceOptional.isPresent() ? function.apply(captureServiceOptional.get()) : null;
        Timber.v("ifCaptureServicePresent=%s", captureServiceFunctionResult);
        return Optional.ofNullable(captureServiceFunctionResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        bindService(CaptureService.newIntent(this), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        // An explicit unbindService brings no onServiceDisconnected callback, so the reference and
        // the listener registration are cleared here directly.
        unbindService(this);
        unbindCaptureService();
        super.onStop();
    }

    public final void unbindCaptureService() {
        // The null check lets this run twice, as happens when the service disconnects and the
        // activity later stops.
        if (captureService != null) {
            captureService.listeners.remove(this);
            captureService = null;
            Timber.v("destroyed CaptureService");
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Timber.v("onServiceConnected name=%s service=%s", name, service);
        captureService = ((CaptureService.ServiceBinder) service).getService();
        captureService.listeners.add(this);
        for (CaptureServiceListener observer : observers) {
            observer.onServiceConnected(captureService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Timber.v("onServiceDisconnected name=%s", name);
        for (CaptureServiceListener observer : observers) {
            observer.onRecordingRefresh();
        }
        unbindCaptureService();
    }

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState state) {
        for (CaptureServiceListener observer : observers) {
            observer.onServiceDisconnected(captureService);
        }
    }

    public void addCaptureServiceObserver(CaptureServiceListener observer) {
        observers.add(observer);
        Timber.v("addCaptureServiceObserver(%s)", observer.getClass().getSimpleName());
    }

    public void removeCaptureServiceObserver(CaptureServiceListener observer) {
        observers.remove(observer);
        Timber.v("removeCaptureServiceObserver(%s)", observer.getClass().getSimpleName());
    }

    public Optional<CaptureService> getCaptureService() {
        return Optional.ofNullable(captureService);
    }
}
