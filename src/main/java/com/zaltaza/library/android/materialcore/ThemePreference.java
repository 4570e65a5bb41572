/*
 * List preference for picking the app theme, stored under the key "pref_app_theme". The default is
 * chosen once, when the class loads: FOLLOW_SYSTEM where PermissionChecker reports support for it,
 * otherwise AUTO_BATTERY. getSavedTheme reads the stored string straight from shared preferences
 * and matches it against each AppTheme's value. getOptions offers three entries: that same
 * platform-dependent option first, then DARK and LIGHT.
 */
package com.zaltaza.library.android.materialcore;

import android.content.Context;
import android.util.AttributeSet;

import com.shared.library.android.commons.PermissionChecker;
import com.zaltaza.library.android.base.prefs.PreferenceValue;
import lib.commons.prefs.SharedPrefs;
import app.common.android.ui.view.binding.image.ColorSpec;
import com.zaltaza.library.android.base.ui.icon.DrawableSpec;
import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.zaltaza.library.android.material.AppTheme;
import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemePreference extends AbstractListPreference {

    /**
     * Evaluated once at class load; getOptions repeats the same check, so whenever the check gives
     * the same answer both times, the default is the first option.
     */
    public static final AppTheme defaultTheme =
            PermissionChecker.supportsFollowSystemTheme() ? AppTheme.FOLLOW_SYSTEM : AppTheme.AUTO_BATTERY;

    public ThemePreference(Context context) {
        super(context);
    }

    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThemePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static AppTheme getSavedTheme(Context context) {
        String theme = SharedPrefs.from(context).getString(
                "pref_app_theme",
                String.valueOf(defaultTheme.value));
        // Linear match on String.valueOf(value); for example a stored "2" returns the theme whose
        // value is 2, and a string matching no theme falls back to defaultTheme rather than
        // failing.
        for (AppTheme appTheme : AppTheme.values()) {
            if (String.valueOf(appTheme.value).equals(theme)) {
                return appTheme;
            }
        }
        return defaultTheme;
    }

    @Override
    public PreferenceValue getDefaultValue(Context context) {
        return getDefault();
    }

    @Override
    public List<AppTheme> getOptions(Context context) {
        List<AppTheme> options = new ArrayList<>();
        // The list is built fresh on each call, so the caller may modify it.
        options.add(PermissionChecker.supportsFollowSystemTheme() ? AppTheme.FOLLOW_SYSTEM : AppTheme.AUTO_BATTERY);
        options.addAll(Arrays.asList(AppTheme.DARK, AppTheme.LIGHT));
        return options;
    }

    @Override
    public ColorSpec getIconSpec() {
        return new DrawableSpec(R.drawable.ic_baseline_style_24);
    }

    @Override
    public String getKey(Context context) {
        // Must match the key read in getSavedTheme, or saved choices would not be found there.
        return "pref_app_theme";
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.theme);
    }

    public AppTheme getDefault() {
        return defaultTheme;
    }
}
