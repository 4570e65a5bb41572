/*
 * Switch preference that sets whether recording stops when the screen turns off, with its key,
 * default, icon, title and summary set in code. Each constructor calls initPreference after the
 * superclass constructor, so these values replace any XML attributes. The default of false leaves
 * recording running through screen-off until the user turns this on.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class StopRecOnScreenOffPreference extends SwitchPreferenceCompat {

    public StopRecOnScreenOffPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Final because it runs from the constructors, so a subclass override cannot run on a partly
     * built object.
     */
    public final void initPreference(Context context) {
        setKey("pref_stop_rec_on_screen_off");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_power_settings_new_24);
        setTitle(context.getString(R.string.stop_rec_on_screen_off_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_screen_off_setting_summary));
    }
}
