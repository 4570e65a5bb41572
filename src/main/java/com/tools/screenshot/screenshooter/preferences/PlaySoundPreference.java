/*
 * Builds a three-option drop-down setting for whether a sound plays when a screenshot is taken.
 * Each constructor calls the matching DropDownPreference constructor and then initPreferences.
 * That method sets the labels, the stored values, the key, the default, the icon and the title. It
 * sets the summary once from the value already saved in SharedPrefs, and later changes go to a
 * PlaySoundChangeListener that gets this preference and the same label array.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DropDownPreference;

import com.tools.screenshot.R;

import lib.commons.prefs.SharedPrefs;
import app.settings.preference.PlaySoundChangeListener;

/**
 * Class responsible for providing preference item to play sound on screen capture
 */
public class PlaySoundPreference extends DropDownPreference {

    public PlaySoundPreference(final Context context) {
        super(context);
        initPreferences(context);
    }

    public PlaySoundPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPreferences(context);
    }

    /**
     * Instantiates a new list preference.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public PlaySoundPreference(final Context context, final AttributeSet attrs,
                               final int defStyle) {
        super(context, attrs, defStyle);
        initPreferences(context);
    }

    public PlaySoundPreference(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreferences(context);
    }

    /**
     * Runs after the superclass constructor, so the key, default, icon and title set here replace
     * any that the XML attributes gave.
     */
    public final void initPreferences(final Context context) {

        // Label order must match the entry values below, because a stored value is turned into a
        // number and used as an index into this array.
        String[] charSequences = new String[]{
                context.getString(R.string.off),
                context.getString(R.string.on),
                context.getString(R.string.follow_device_setting)
        };

        setEntries(charSequences);

        CharSequence[] entryValues = new CharSequence[]{
                "0", // OFF
                "1", // ON
                "2"  // Follow device setting
        };

        setEntryValues(entryValues);

        setKey("pref_play_sound_on_screenshot_v2");
        setDefaultValue("0");
        setIcon(R.drawable.ic_baseline_music_note_24);
        setTitle(context.getString(R.string.pref_play_sound_pref_title));

        // Reads the same key with the same default as set above, so a value that was never saved
        // gives "0" and the summary shows the first label.
        final String currentValue = SharedPrefs
                .getInstance(context.getApplicationContext())
                .getString("pref_play_sound_on_screenshot_v2", "0");

        // The stored string must parse to 0, 1 or 2. For example, "2" gives index 2, the
        // follow-device-setting label, while a non-numeric or larger value throws here.
        String label = charSequences[Integer.parseInt(currentValue)].toString();
        setSummary(label);
        setOnPreferenceChangeListener(new PlaySoundChangeListener(this, charSequences));
    }
}
