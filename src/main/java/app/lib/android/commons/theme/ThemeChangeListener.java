package app.lib.android.commons.theme;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import com.zaltaza.library.android.material.AppTheme;
import com.zaltaza.library.android.materialcore.ThemePreference;

/**
 * Applies a newly picked theme at once as AppCompat's night mode; open activities are recreated.
 */
public class ThemeChangeListener implements Preference.OnPreferenceChangeListener {

    public final ThemePreference preference;

    public ThemeChangeListener(ThemePreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        AppTheme picked = preference.getDefault();
        for (AppTheme theme : AppTheme.values()) {
            if (String.valueOf(theme.value).equals(newValue)) {
                picked = theme;
            }
        }
        AppCompatDelegate.setDefaultNightMode(picked.value);
        return true;
    }
}
