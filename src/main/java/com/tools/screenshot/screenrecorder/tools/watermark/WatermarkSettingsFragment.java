package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.u.h_2;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.analytics.event.AnalyticsEvent;
import app.permission.DenyBehavior;
import app.permission.PermissionHost;
import app.permission.PermissionListener;
import app.permission.PermissionRequester;
import app.recording.ui.RecordingToolGroup;
import app.viewmodel.FragmentCallbacks;
import app.viewmodel.ViewModelFactory;
import app.watermark.callbacks.AbstractWatermarkViewModel;
import app.watermark.callbacks.AttachToActivityFunction;
import app.watermark.callbacks.PermissionResultListener;
import app.watermark.callbacks.RegisterActivityFunction;
import app.watermark.callbacks.RegisterServiceFunction;
import capture.service.notification.CaptureServiceDispatch;
import capture.service.notification.CaptureServiceListener;

import java.util.Collections;

import o.a.a;

/**
 * Base settings screen for one watermark tool. When the service connects, it stops the tool if the
 * tool is active and remembers that, so L1 can hand it back.
 */
public abstract class WatermarkSettingsFragment<VM extends AbstractWatermarkViewModel> extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, CaptureServiceListener {

    public VM viewModel;

    public ViewModelFactory viewModelProvider;
    public PermissionHost permissionHost;
    public RecordingToolGroup permissionRequest;
    /**
     * Set from stopIfActive on each service connection. Only when it is true does L1 re-register
     * the tool with the service.
     */
    public boolean wasRecordingDisplayed = false;
    public final PermissionListener permissionListener = new PermissionResultListener(this);

    @Override
    public void p2(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onServiceConnected(CaptureService service) {
        // The returned flag records whether this tool was showing, so L1 can show it again.
        wasRecordingDisplayed = service.controller.stopIfActive(getToolId());
        a.d.l("recording tool=%s was being displayed=%b", getClass().getSimpleName(), wasRecordingDisplayed);
    }

    public abstract String getToolId();

    public abstract String getPreferenceKey();

    @Override
    public void onRecordingRefresh() {
        CaptureServiceDispatch.dispatchRecordingRefresh(this);
    }

    @Override
    public void E1() {
        viewModel.removeWindowView();
        super.E1();
    }

    @Override
    public void L1() {
        super.L1();
        viewModel.removeWindowView();
        // A tool that was not showing on connect stays off after this screen leaves.
        if (wasRecordingDisplayed) {
            CaptureServiceBindingActivity.applyIfCaptureServicePresent(this, new RegisterServiceFunction(this));
            a.d.l("Displaying back recording tool=%s", getClass().getSimpleName());
        }
    }

    @Override
    public void O1(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this screen's own request code are forwarded. Other results are dropped
        // and never passed to super.
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.permissionHost.notifyResult();
        }
    }

    @Override
    public void P1() {
        super.P1();
        // Uses the group created in t1. If t1 has not run yet, this passes null.
        viewModel.addWindowView(permissionRequest);
    }

    @Override
    public void R1() {
        super.R1();

        // Registered here and unregistered in S1. The two calls must stay paired.
        b0.g.Q().registerOnSharedPreferenceChangeListener(this);
        CaptureServiceBindingActivity.ofActivity(this, new AttachToActivityFunction(this));
    }

    @Override
    public void S1() {
        // The service callback runs before the listener is removed, and super runs last.
        CaptureServiceBindingActivity.ofActivity(this, new RegisterActivityFunction(this));
        b0.g.Q().unregisterOnSharedPreferenceChangeListener(this);
        super.S1();
    }

    public abstract boolean shouldRefreshOnPreferenceChange(String key);

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only keys accepted by the subclass re-add the window view and log an analytics event
        // named after the key itself.
        if (shouldRefreshOnPreferenceChange(key)) {
            viewModel.addWindowView(permissionRequest);
            Context context = c2();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = key;
            h_2.w(context, event);
        }
    }

    @Override
    public void onServiceDisconnected(CaptureService service) {
        CaptureServiceDispatch.dispatchServiceDisconnected(this, service);
    }

    @Override
    public void t1(Bundle savedInstanceState) {
        super.t1(savedInstanceState);
        h_2.v(this);
        // viewModel is assigned in z1, which must run before this.
        viewModel.initialize(this, this);

        // The group starts with no permissions, so the requester is built with an empty list.
        // permissionHost must be set before t1 runs, and the request code comes from the subclass.
        permissionRequest = new RecordingToolGroup(permissionHost, Collections.emptyList(), getPermissionRequestCode());

        FragmentCallbacks callbacks = new FragmentCallbacks(this);
        PermissionRequester.Builder builder = PermissionRequester.builder();
        builder.callbacks = callbacks;
        builder.listener = permissionListener;
        builder.requestCode = permissionRequest.requestCode;
        builder.permissions.addAll(permissionRequest.permissions);
        // Requesting stops at the first permission that is denied.
        builder.denyBehavior = DenyBehavior.STOP_AFTER_FIRST_DENY;
        // The requester is stored on the group as well as in the local variable, because later
        // code reaches it through permissionRequest.
        PermissionRequester requester = permissionRequest.requester = builder.build();

        permissionRequest.permissionHost.request(requester);
    }

    @Override
    public void u1(int requestCode, int resultCode, Intent data) {
        // A matching request code is consumed here, and any other result goes to super unchanged.
        boolean consumed = false;
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.permissionHost.notifyResult();
            consumed = true;
        }
        if (!consumed) {
            super.u1(requestCode, resultCode, data);
        }
    }

    @Override
    public void z1(Bundle savedInstanceState) {
        super.z1(savedInstanceState);
        // viewModelProvider must be set before z1 runs. The view model class is supplied by the
        // subclass.
        viewModel = viewModelProvider.create(this, getViewModelClass());
    }

    public abstract int getPermissionRequestCode();

    public abstract Class<VM> getViewModelClass();
}
