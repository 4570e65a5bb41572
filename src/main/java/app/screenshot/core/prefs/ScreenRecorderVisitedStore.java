/*
 * A PreferenceStore subtype that adds no behaviour. markVisited writes true under the key given to
 * the constructor.
 */
package app.screenshot.core.prefs;

import lib.commons.prefs.SharedPrefs;

/**
 * The "visited" flag of the screen recorder settings entry, kept in the preferences.
 */
public class ScreenRecorderVisitedStore extends PreferenceStore {

    public ScreenRecorderVisitedStore(SharedPrefs prefs, String visitedKey) {
        super(prefs, visitedKey);
    }
}
