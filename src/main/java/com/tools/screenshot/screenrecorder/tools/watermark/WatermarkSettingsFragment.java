package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import toolkit.core.analytics.AnalyticsEvent;
import app.permission.DenyBehavior;
import app.permission.PermissionHost;
import app.permission.PermissionListener;
import app.lib.android.commons.base.preference.PermissionRequester;
import app.recording.ui.RecordingToolGroup;
import app.viewmodel.FragmentCallbacks;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;
import app.watermark.callbacks.AbstractWatermarkViewModel;
import app.watermark.callbacks.AttachToActivityFunction;
import app.watermark.callbacks.WatermarkPermissionListener;
import app.watermark.callbacks.DetachFromActivityFunction;
import app.watermark.callbacks.RedisplayToolFunction;
import capture.service.notification.CaptureServiceDispatch;
import capture.service.notification.CaptureServiceListener;

import java.util.Collections;

import timber.log.Timber;

/**
 * Base settings screen for one watermark tool. When the service connects, it stops the tool if the
 * tool is active and remembers that, so onPause can hand it back.
 */
public abstract class WatermarkSettingsFragment<VM extends AbstractWatermarkViewModel> extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, CaptureServiceListener {

    public VM viewModel;

    public ViewModelFactory viewModelProvider;
    public PermissionHost permissionHost;
    public RecordingToolGroup permissionRequest;
    /**
     * Set from stopIfActive on each service connection. Only when it is true does onPause re-register
     * the tool with the service.
     */
    public boolean wasRecordingDisplayed = false;
    public final PermissionListener permissionListener = new WatermarkPermissionListener(this);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onServiceConnected(CaptureService service) {
        // The returned flag records whether this tool was showing, so onPause can show it again.
        wasRecordingDisplayed = service.controller.stopIfActive(getToolId());
        Timber.v("recording tool=%s was being displayed=%b", getClass().getSimpleName(), wasRecordingDisplayed);
    }

    public abstract String getToolId();

    public abstract String getPreferenceKey();

    @Override
    public void onRecordingRefresh() {
        CaptureServiceDispatch.dispatchRecordingRefresh(this);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeWindowView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.removeWindowView();
        // A tool that was not showing on connect stays off after this screen leaves.
        if (wasRecordingDisplayed) {
            CaptureServiceBindingActivity.applyIfCaptureServicePresent(this, new RedisplayToolFunction(this));
            Timber.v("Displaying back recording tool=%s", getClass().getSimpleName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this screen's own request code are forwarded. Other results are dropped
        // and never passed to super.
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.permissionHost.notifyResult();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the group created in onActivityCreated. If onActivityCreated has not run yet, this passes null.
        viewModel.addWindowView(permissionRequest);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and unregistered in onStop. The two calls must stay paired.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        CaptureServiceBindingActivity.ofActivity(this, new AttachToActivityFunction(this));
    }

    @Override
    public void onStop() {
        // The service callback runs before the listener is removed, and super runs last.
        CaptureServiceBindingActivity.ofActivity(this, new DetachFromActivityFunction(this));
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    public abstract boolean shouldRefreshOnPreferenceChange(String key);

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only keys accepted by the subclass re-add the window view and log an analytics event
        // named after the key itself.
        if (shouldRefreshOnPreferenceChange(key)) {
            viewModel.addWindowView(permissionRequest);
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = key;
            AppAnalytics.log(context, event);
        }
    }

    @Override
    public void onServiceDisconnected(CaptureService service) {
        CaptureServiceDispatch.dispatchServiceDisconnected(this, service);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppAnalytics.logScreenView(this);
        // viewModel is assigned in onCreate, which must run before this.
        viewModel.initialize(this, this);

        // The group starts with no permissions, so the requester is built with an empty list.
        // permissionHost must be set before onActivityCreated runs, and the request code comes from the subclass.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A matching request code is consumed here, and any other result goes to super unchanged.
        boolean consumed = false;
        if (requestCode == permissionRequest.requestCode) {
            permissionRequest.permissionHost.notifyResult();
            consumed = true;
        }
        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelProvider must be set before onCreate runs. The view model class is supplied by the
        // subclass.
        viewModel = viewModelProvider.create(this, getViewModelClass());
    }

    public abstract int getPermissionRequestCode();

    public abstract Class<VM> getViewModelClass();
}
