/*
 * Handles the on/off switch of a recording tool preference. It logs an analytics event named from
 * the tool key and the new value, then gets the capture service through the fragment's binding
 * activity. If the service is found, on redisplays the tool and off stops it when it is active.
 * The listener returns true to accept the change. With no service it returns false, so the switch
 * keeps its old state.
 */
package app.recording.ui;

import android.content.Context;

import androidx.preference.Preference;

import com.zaltaza.library.android.commons.app.BasePreferenceFragment;
import toolkit.core.analytics.AnalyticsEvent;
import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import capture.service.notification.ActivityToCaptureServiceFunction;
import app.screenshot.service.state.CaptureState;

import java.util.Optional;

public class RecordingToolPreferenceListener implements Preference.OnPreferenceChangeListener {

    private final RecordingToolSwitchPreference preference;
    private final BasePreferenceFragment fragment;

    public RecordingToolPreferenceListener(RecordingToolSwitchPreference preference, BasePreferenceFragment fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference changedPreference, Object newValue) {
        Context context = changedPreference.getContext();
        AnalyticsEvent event = AnalyticsEvent.create();
        // For example, key "camera" switched on gives the event name "camera_true".
        event.name = preference.getToolKey() + "_" + newValue;
        c.u.AppAnalytics.log(context, event);
        Optional optional = CaptureServiceBindingActivity.ofActivity(fragment, ActivityToCaptureServiceFunction.INSTANCE);
        if (optional.isPresent()) {
            CaptureState captureState = ((CaptureService) optional.get()).controller;
            // Parsing the text accepts a Boolean or a "true" string, and any other text counts as
            // off.
            if (Boolean.parseBoolean(newValue.toString())) {
                captureState.redisplayTool(preference.getKey());
            } else {
                captureState.stopIfActive(preference.getKey());
            }
            return true;
        }
        return false;
    }
}
