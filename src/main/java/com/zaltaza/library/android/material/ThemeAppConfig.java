/*
 * A single-instance enum whose wrap reads the saved theme from the default shared preferences and
 * returns the same context unchanged; setting the night mode is its only effect.
 */
package com.zaltaza.library.android.material;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.zaltaza.library.android.base.app.AppConfig;

/**
 * Applies the saved theme ("pref_app_theme", the theme's value as text) as AppCompat's night mode.
 * With nothing saved, AppCompat keeps its default.
 */
public enum ThemeAppConfig implements AppConfig {
    INSTANCE;

    @Override
    public Context wrap(Context base) {
        String saved = PreferenceManager.getDefaultSharedPreferences(base).getString("pref_app_theme", null);
        for (AppTheme theme : AppTheme.values()) {
            // The saved text is compared with each theme's value as text, so the text of
            // MODE_NIGHT_NO matches LIGHT. An unknown or null value matches nothing and changes
            // nothing.
            if (String.valueOf(theme.value).equals(saved)) {
                AppCompatDelegate.setDefaultNightMode(theme.value);
            }
        }
        return base;
    }
}
