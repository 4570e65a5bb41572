/*
 * A plain preference that, when tapped, starts the drawing screen, closes the activity hosting the
 * recording tools fragment and logs an analytics event named draw.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import c.u.AppAnalytics;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import toolkit.core.analytics.AnalyticsEvent;

public class DrawPreference extends Preference {

    /**
     * Must be assigned before the first click, because onClick dereferences it without a null
     * check.
     */
    public RecordingToolsFragment recordingToolsFragment;

    public DrawPreference(Context context) {
        super(context);
    }

    public DrawPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick() {
        getContext().startActivity(new Intent(getContext(), DrawActivity.class));

        // getActivity returns null once the fragment is detached; the finish call is then skipped,
        // but the drawing screen has already been started.
        Activity recordingToolActivity = recordingToolsFragment.getActivity();
        if (recordingToolActivity != null) {
            recordingToolActivity.finish();
        }

        AnalyticsEvent e = AnalyticsEvent.create();
        e.name = "draw";
        AppAnalytics.log(getContext(), e);
    }
}
