/*
 * Adds a settings switch that turns screenshot-on-shake on or off, set up in code rather than by
 * XML. Each of the four constructors passes its arguments to the superclass and then calls
 * initPreference. That method sets the stored key, an off default, the icon, title and summary,
 * and hands value changes to a shared listener instance.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.screenshot.core.service.trigger.shake.ScreenshotShakeSettingChangeListener;

import com.tools.screenshot.R;

public class ScreenshotOnShakePreference extends SwitchPreferenceCompat {

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public ScreenshotOnShakePreference(Context context) {
        super(context);
        initPreference(context);
    }

    /**
     * This runs after the superclass constructor, so these values replace any key, default, title
     * or summary given as XML attributes.
     */
    public final void initPreference(Context context) {
        setKey("pref_screenshot_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.screenshot_on_shake_setting_title));
        setSummary(context.getString(R.string.screenshot_on_shake_setting_summary));
        setOnPreferenceChangeListener(ScreenshotShakeSettingChangeListener.INSTANCE);
    }

}
