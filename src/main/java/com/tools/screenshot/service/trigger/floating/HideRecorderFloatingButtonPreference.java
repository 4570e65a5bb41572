/*
 * Configures the switch that records whether the floating button is hidden during recording,
 * stored as a boolean under "pref_hide_floating_button_in_rec".
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideRecorderFloatingButtonPreference extends SwitchPreferenceCompat implements ExtendedLifecycleObserver {

    public HideRecorderFloatingButtonPreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public HideRecorderFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * The icon and title are the same as the plain hide switch, so the summary is the only visible
     * difference between the two rows. The settings fragment attaches the change listener and
     * disables this switch while "pref_hide_floating_btn" is true.
     */
    public final void setupPreference(Context context) {
        setKey("pref_hide_floating_button_in_rec");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        setSummary(context.getString(R.string.hide_floating_btn_summary));
        setDefaultValue(Boolean.FALSE);
    }
}
