/*
 * Configures the switch that records whether the floating button is hidden, stored as a boolean
 * under "pref_hide_floating_btn".
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;
import com.tools.screenshot.R;

public class HideFloatingButtonPreference extends SwitchPreferenceCompat implements ExtendedLifecycleObserver {

    public HideFloatingButtonPreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public HideFloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * The default false matches FloatingButtonSettingsFragment, which reads this key with false as
     * the fallback when enabling the recording switch. The change listener is attached in that
     * fragment, not here.
     */
    public final void setupPreference(Context context) {
        setKey("pref_hide_floating_btn");
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(context.getString(R.string.hide_floating_btn));
        setDefaultValue(Boolean.FALSE);
    }
}
