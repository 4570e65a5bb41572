/*
 * Configures a plain preference row for the floating button, with a fixed key, icon and title set
 * by every constructor.
 */
package com.tools.screenshot.service.trigger.floating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.tools.screenshot.R;

public class FloatingButtonPreference extends Preference {

    public FloatingButtonPreference(Context context) {
        super(context);
        setupPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public FloatingButtonPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    public final void setupPreference(Context context) {
        setKey("pref_floating_btn");
        // Because the row is not persistent, nothing is written to shared preferences under
        // "pref_floating_btn". The key only identifies this row in the preference hierarchy.
        setPersistent(false);
        setIcon(R.drawable.ic_round_control_camera_24);
        setTitle(context.getString(R.string.floating_btn));
    }
}
