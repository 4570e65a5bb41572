/*
 * Switch preference for recording external audio, with its key, icon, title, summary and default
 * set in code. Each constructor calls initPreference after the superclass constructor, so these
 * values replace any that the XML attributes set. The default of true means the switch is on until
 * the user turns it off.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class RecordAudioPreference extends SwitchPreferenceCompat {

    public RecordAudioPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Final because it runs from the constructors, so a subclass override cannot run on a partly
     * built object.
     */
    public final void initPreference(Context context) {
        setKey("pref_key_rec_ext_audio");
        setIcon(R.drawable.ic_audiotrack_black_24dp);
        setTitle(context.getString(R.string.record_external_audio));
        setSummary(context.getString(R.string.record_external_audio_summary));
        setDefaultValue(Boolean.TRUE);
    }
}
