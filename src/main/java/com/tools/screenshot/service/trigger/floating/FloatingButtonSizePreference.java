/*
 * Configures a seek bar preference that stores the floating button's size in dp under
 * "pref_floating_btn_size".
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.tools.screenshot.R;

import app.screenshot.core.service.trigger.floating.SizeChangeListener;

public class FloatingButtonSizePreference extends SeekBarPreference {

    public FloatingButtonSizePreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public FloatingButtonSizePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * The range 20 to 48 bounds the value that applyButtonStyle converts from dp to pixels for
     * both width and height, and the default 28 matches that method's fallback. Changes are
     * handled by the shared SizeChangeListener singleton.
     */
    public final void setupPreference(Context context) {
        setKey("pref_floating_btn_size");
        setMin(20);
        setMax(48);
        setDefaultValue(28);
        setIcon(R.drawable.ic_photo_size_select_small_black_24dp);
        setTitle(context.getString(R.string.size));
        setOnPreferenceChangeListener(SizeChangeListener.INSTANCE);
    }

}
