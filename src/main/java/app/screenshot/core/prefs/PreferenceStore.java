/*
 * Wraps a SharedPrefs and one key, so a screen can record a single boolean flag without knowing
 * the key.
 */
package app.screenshot.core.prefs;

import lib.commons.prefs.SharedPrefs;

/**
 * Remembers in the preferences that the user has opened one setting (its "visited" flag).
 */
public class PreferenceStore {

    public final SharedPrefs prefs;
    public final String visitedKey;

    public PreferenceStore(SharedPrefs prefs, String visitedKey) {
        this.prefs = prefs;
        this.visitedKey = visitedKey;
    }

    public void markVisited() {
        // Writes only true. Repeated calls change nothing, and nothing here clears the flag.
        prefs.putBoolean(visitedKey, true);
    }
}
