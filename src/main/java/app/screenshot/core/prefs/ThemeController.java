package app.screenshot.core.prefs;

import lib.commons.prefs.SharedPrefs;

/**
 * The "visited" flag of the screen recorder settings entry, kept in the preferences.
 */
public class ThemeController extends PreferenceStore {

    public ThemeController(SharedPrefs prefs, String visitedKey) {
        super(prefs, visitedKey);
    }
}
