/*
 * Each constant pairs a stored number with a title resource; as a PreferenceValue it gives the
 * list its stored key and its shown title.
 */
package com.zaltaza.library.android.recorder.orientation;

import android.content.Context;

import com.tools.screenshot.R;
import com.zaltaza.library.android.base.prefs.PreferenceValue;

/**
 * The orientation a screen recording is made in; value is what the setting stores (as text).
 */
public enum ScreenOrientation implements PreferenceValue {
    AUTO(0, R.string.orientation_auto),
    PORTRAIT(1, R.string.orientation_portrait),
    LANDSCAPE(2, R.string.orientation_landscape);

    public final int value;
    public final int titleRes;

    ScreenOrientation(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    @Override
    public String getKey(Context context) {
        // For example, LANDSCAPE stores "2"; the context is not used.
        return String.valueOf(value);
    }

    @Override
    public String getTitle(Context context) {
        // The title is resolved from the given context on every call, so it follows that context's
        // language.
        return context.getString(titleRes);
    }
}
