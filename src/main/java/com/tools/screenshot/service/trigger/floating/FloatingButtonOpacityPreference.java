/*
 * Configures a seek bar preference that stores the floating button's opacity as a whole percent
 * under "pref_floating_btn_opacity".
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.screenshot.core.service.trigger.floating.OpacityChangeListener;

public class FloatingButtonOpacityPreference extends SeekBarPreference {

    public FloatingButtonOpacityPreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public FloatingButtonOpacityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * The range 20 to 100 keeps the button at least 20% opaque. The default 70 matches the
     * fallback in CustomizeFloatingButtonActivity.applyButtonStyle, which divides the value by 100
     * to get an alpha from 0.2 to 1.0. Changes go to the shared OpacityChangeListener singleton.
     */
    public final void setupPreference(Context context) {
        setKey("pref_floating_btn_opacity");
        setMin(20);
        setMax(100);
        setDefaultValue(70);
        setIcon(R.drawable.ic_opacity_black_24dp);
        setTitle(context.getString(R.string.opacity));
        setOnPreferenceChangeListener(OpacityChangeListener.INSTANCE);
    }
}
