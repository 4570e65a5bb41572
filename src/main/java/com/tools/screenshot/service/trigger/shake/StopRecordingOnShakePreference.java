/*
 * Adds a settings switch for stopping a recording by shaking the device, built the same way as the
 * screenshot switch. Every constructor ends in initPreference, which fixes the key, a false
 * default, the icon and the texts, and routes changes to a shared shake-setting listener.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import shake.detection.ShakeSettingChangeListener;

import com.tools.screenshot.R;

public class StopRecordingOnShakePreference extends SwitchPreferenceCompat {

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public StopRecordingOnShakePreference(Context context) {
        super(context);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        // The saved boolean is stored under this key. Changing the key leaves earlier choices
        // behind, and the switch falls back to the false default.
        setKey("pref_stop_rec_on_shake");
        setDefaultValue(false);
        setIcon(R.drawable.ic_stop_black_24dp);
        setTitle(context.getString(R.string.stop_rec_on_shake_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_shake_setting_summary));
        setOnPreferenceChangeListener(ShakeSettingChangeListener.INSTANCE);
    }

}
