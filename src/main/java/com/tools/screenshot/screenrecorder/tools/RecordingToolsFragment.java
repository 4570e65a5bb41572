/*
 * Preference screen for recording tools. Once the activity is created, it collects the camera
 * (only on devices with a camera) and watermark switches, and wraps each switch's change listener
 * in a permission-checking listener. While the fragment is started, it observes the capture
 * service so the switches mirror the tools active in the service. Permission and activity results
 * are offered to the tools in list order until one consumes them, and a recording refresh finishes
 * the host activity.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.camera.CameraSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.draw.DrawPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSwitchPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.lib.android.commons.base.fragment.FragmentRequestLauncher;
import app.lib.android.commons.base.permission.PermissionCheckPredicate;
import app.lib.android.commons.base.permission.PermissionHelper;
import app.lib.android.commons.base.permission.PermissionRequest;
import app.lib.android.commons.base.preference.PermissionPreferenceChangeListener;
import app.lib.android.commons.base.preference.PermissionRequester;
import app.lib.android.commons.base.preference.PreferenceValue;
import capture.service.notification.CaptureServiceListener;
import app.screenshot.core.capture.binding.CaptureServiceListenerSupport;
import app.capture.lifecycle.RecordingToolsHolder;
import app.screenshot.core.capture.service.ActiveToolPredicate;
import app.recording.ui.RemoveCaptureServiceObserverFunction;
import app.recording.ui.AddCaptureServiceObserverFunction;
import app.recording.ui.RecordingToolPreferenceListener;
import app.recording.ui.ToolActivityResultPredicate;
import app.recording.ui.ToolPermissionResultPredicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.common.collect.FluentIterable;

public class RecordingToolsFragment extends BasePreferenceFragment implements CaptureServiceListener {

    public static final int UNSET_VALUE = -1;

    public final List<RecordingToolSwitchPreference> toolPreferences = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // The observer is added after super and removed in onStop before super, so it covers
        // exactly the started period.
        CaptureServiceBindingActivity.ofActivity(this, new AddCaptureServiceObserverFunction(this));
    }

    /**
     * The observer is removed before super here, and added after super in onStart.
     */
    @Override
    public void onStop() {
        CaptureServiceBindingActivity.ofActivity(this, new RemoveCaptureServiceObserverFunction(this));
        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_recording_tools, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c.u.AppAnalytics.logScreenView(this);

        // The camera tool is only offered when the device has a back or front camera
        Context context = requireContext();
        PackageManager packageManager = context.getPackageManager();
        boolean hasCamera = packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front");
        if (hasCamera) {
            addToolPreference(R.string.pref_key_enable_tools_camera, CameraSwitchPreference.class);
        } else {
            // Without a camera, the camera switch is removed from the screen and never enters
            // toolPreferences, so later loops and result dispatch skip it.
            removePreference(requireContext().getString(R.string.pref_key_enable_tools_camera));
        }
        addToolPreference(R.string.pref_key_enable_tools_watermark_image, ImageWatermarkSwitchPreference.class);
        addToolPreference(R.string.pref_key_enable_tools_watermark_text, TextWatermarkSwitchPreference.class);

        for (RecordingToolSwitchPreference toolPreference : toolPreferences) {
            // This listener must be set first: it is read back below through
            // getOnPreferenceChangeListener and passed into the permission wrapper.
            toolPreference.setOnPreferenceChangeListener(new RecordingToolPreferenceListener(toolPreference, this));
            List<PermissionRequest> options = new ArrayList<>(toolPreference.getAvailableOptions());
            // The standard request is appended after any tool-specific options. The base class
            // returns an empty list, so a tool that adds nothing has only this one.
            options.add(PermissionRequest.standard());

            final boolean initialValue = false;
            PreferenceValue toggle = new PreferenceValue(initialValue);
            int titleResId = toolPreference.getToolRequestCode();
            FragmentRequestLauncher dialogConsumer = new FragmentRequestLauncher(this);
            PermissionRequester toolOption = new PermissionRequester(new PermissionHelper());

            // If any option's permission already holds, the switch is set to the toggle's initial
            // false value. Otherwise the stored checked state is left as it is.
            boolean granted = FluentIterable.from(options).anyMatch(new PermissionCheckPredicate(toolPreference.getContext()));
            if (granted) {
                toolPreference.setChecked(toggle.value);
            }
            // The wrapper gets the requester, options, launcher and toggle, plus the earlier
            // RecordingToolPreferenceListener as its delegate.
            toolPreference.setOnPreferenceChangeListener(new PermissionPreferenceChangeListener(
                    toolOption, options, dialogConsumer,
                    toggle, toolPreference, titleResId, toolPreference.getOnPreferenceChangeListener()
            ));
            // Kept on the preference so code holding only the preference can reach the same
            // requester the wrapper uses.
            toolPreference.toolOption = toolOption;
        }

        // The draw preference is looked up separately and is not added to toolPreferences. It only
        // gets a reference back to this fragment.
        requirePreference(requireContext().getString(R.string.pref_key_enable_tools_draw), DrawPreference.class).recordingToolsFragment = this;
    }

    /**
     * Resolves the key from its string resource and appends the matching preference. Call order
     * fixes the list order used for result dispatch.
     */
    public final <T extends RecordingToolSwitchPreference> void addToolPreference(int key, Class<T> toolClass) {
        String keyExtra = requireContext().getString(key);
        T toolPreference = requirePreference(keyExtra, toolClass);
        toolPreferences.add(toolPreference);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // anyMatch stops at the first tool whose predicate accepts the request code. The boolean
        // result is not used.
        FluentIterable.from(toolPreferences).anyMatch(new ToolPermissionResultPredicate(requestCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that no tool consumes reach the default handling.
        boolean consumedEvent = FluentIterable.from(toolPreferences).anyMatch(new ToolActivityResultPredicate(requestCode));
        if (!consumedEvent) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onServiceConnected(CaptureService service) {
        // Each tool's state comes from whether the service's RecordingToolsHolder set matches it through
        // ActiveToolPredicate.
        for (RecordingToolSwitchPreference toolPreference : toolPreferences) {
            // The holder's target is read as a raw Set. A switch is checked when any active entry
            // matches its key. A programmatic setChecked does not invoke the change listeners, so
            // this sync triggers no permission requests.
            toolPreference.setChecked(FluentIterable
                    .from((Set) service.controller.service.findContainer(RecordingToolsHolder.class).getTarget())
                    .anyMatch(new ActiveToolPredicate(toolPreference.getKey())));
        }
    }

    @Override
    public void onServiceDisconnected(CaptureService activity) {
        // Disconnection handling is delegated to the shared support helper.
        CaptureServiceListenerSupport.onServiceDisconnected(this, activity);
    }

    @Override
    public void onRecordingRefresh() {
        // A recording refresh closes the whole host activity, not just this fragment.
        requireActivity().finish();
    }
}
