/*
 * Sets up an on/off switch for previewing a screenshot. Each of the four constructors calls the
 * matching SwitchPreferenceCompat constructor and then initPreference, which sets the stored key,
 * a default of off, the icon, the title, the summary and the change listener.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

import app.screenshot.core.settings.listeners.PreviewChangeListener;

/**
 * Class responsible for providing preference item to preview the screenshot
 */
public class PreviewScreenshotPreference extends SwitchPreferenceCompat {

    public PreviewScreenshotPreference(final Context context) {
        super(context);
        initPreference();
    }

    public PreviewScreenshotPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPreference();
    }

    /**
     * Instantiates a new switch preference.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public PreviewScreenshotPreference(final Context context, final AttributeSet attrs,
                                       final int defStyle) {
        super(context, attrs, defStyle);
        initPreference();
    }


    public PreviewScreenshotPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference();
    }

    /**
     * Runs after the superclass constructor, so these values replace any key, default, icon, title
     * or summary set through XML attributes. It reads getContext() because the superclass has
     * already stored the context.
     */
    public final void initPreference() {
        setKey("pref_key_preview_screenshot_v2");
        // The default is used only while nothing is stored under the key, so preview starts off.
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_visibility_24);
        setTitle(R.string.preview_screenshot_setting_title);
        setSummary(getContext().getString(R.string.preview_screenshot_setting_summary));
        // The same listener object is registered on every instance rather than a new one per
        // preference.
        setOnPreferenceChangeListener(PreviewChangeListener.INSTANCE);
    }
}
