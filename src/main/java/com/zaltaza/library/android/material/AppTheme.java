package com.zaltaza.library.android.material;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app themes; value is the AppCompat night mode each one applies.
 */
public enum AppTheme {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    AUTO_BATTERY(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO);

    public final int value;

    AppTheme(int value) {
        this.value = value;
    }
}
