/*
 * Sets up an on/off switch for vibrating when a screenshot is taken. Each constructor calls the
 * matching SwitchPreferenceCompat constructor and then initPreference with the constructor's
 * context, which sets the key, the default of off, the icon, the title, the summary and the change
 * listener.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.settings.preference.VibrateChangeListener;

/**
 * Class responsible for providing preference item to vibrate on screen capture
 */
public class VibrateOnScreenshotPreference extends SwitchPreferenceCompat {

    public VibrateOnScreenshotPreference(final Context context) {
        super(context);
        initPreference(context);
    }

    public VibrateOnScreenshotPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    /**
     * Instantiates a new switch preference.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public VibrateOnScreenshotPreference(final Context context, final AttributeSet attrs,
                                         final int defStyle) {
        super(context, attrs, defStyle);
        initPreference(context);
    }

    public VibrateOnScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    /**
     * Runs after the superclass constructor, so the values set here replace any that the XML
     * attributes gave for key, default, icon, title or summary.
     */
    public final void initPreference(final Context context) {
        setKey("prefVibrateOnScreenshotV2");
        // Used only until something is stored under the key, so vibration stays off until the user
        // turns it on.
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.pref_vibrate_screenshot_title));
        setSummary(context.getString(R.string.pref_vibrate_screenshot_summary));
        // One static listener object is shared by every instance of this preference.
        setOnPreferenceChangeListener(VibrateChangeListener.instance);
    }
}
