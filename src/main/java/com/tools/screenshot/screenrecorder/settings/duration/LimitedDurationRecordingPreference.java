/*
 * Switch showing whether a recording duration limit is stored, without saving its own checked
 * state. Its checked state and summary come from a RecordingDurationStore backed by shared
 * preferences. User toggles go to a DurationPreferenceChangeListener.
 */
package com.tools.screenshot.screenrecorder.settings.duration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.settings.duration.DurationPreferenceChangeListener;
import app.settings.duration.RecordingDurationStore;

import com.tools.screenshot.R;

import lib.commons.prefs.SharedPrefs;

public class LimitedDurationRecordingPreference extends SwitchPreferenceCompat {

    /**
     * Assigned in initPreference from every constructor, so it is non-null once construction ends.
     */
    public RecordingDurationStore durationHelper;

    public LimitedDurationRecordingPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public LimitedDurationRecordingPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        durationHelper = new RecordingDurationStore(context,
                SharedPrefs.getInstance(context.getApplicationContext()));
        // Not persistent, so the switch writes no value of its own; the store decides the checked
        // state.
        setPersistent(false);
        setIcon(R.drawable.ic_baseline_timer_24);
        setTitle(context.getString(R.string.limited_duration_rec_pref_title));
        // Must come after durationHelper is assigned, because updateSummary reads it.
        updateSummary(context);
        setOnPreferenceChangeListener(new DurationPreferenceChangeListener(this));
    }

    /**
     * Re-syncs the checked state from the store and formats the summary from the stored amount and
     * unit name. It can be called again after the stored duration changes to refresh the switch.
     */
    public final void updateSummary(Context context) {
        setChecked(durationHelper.hasStoredDuration());
        // The format string comes from the context argument, while the unit name comes from the
        // preference's own context.
        String summary = context.getString(R.string.limited_duration_rec_pref_summary,
                durationHelper.getAmount(),
                getContext().getString(durationHelper.getUnit().stringRes));
        setSummary(summary);
    }
}
