/*
 * Each constant pairs an AppCompat night mode with the title shown for it. As a PreferenceValue it
 * supplies the stored key and the list title, and ThemeAppConfig matches the stored key back to a
 * constant to apply its mode.
 */
package com.zaltaza.library.android.material;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.screenshot.R;
import com.zaltaza.library.android.base.prefs.PreferenceValue;

/**
 * The app themes; value is the AppCompat night mode each one applies.
 */
public enum AppTheme implements PreferenceValue {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.follow_device_setting),
    AUTO_BATTERY(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, R.string.theme_auto_battery),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_dark),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_light);

    public final int value;
    public final int titleRes;

    AppTheme(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    /** The stored text of this theme: its night mode as text. */
    @Override
    public String getKey(Context context) {
        // For example, DARK stores the text form of MODE_NIGHT_YES; the context is not used.
        return String.valueOf(value);
    }

    @Override
    public String getTitle(Context context) {
        // The title is looked up in the given context's resources, so it follows that context's
        // language.
        return context.getString(titleRes);
    }
}
