/*
 * Stores the first-use instant as epoch milliseconds under KEY. A missing or negative value counts
 * as unset, so the first read writes the current time. Later reads return that same moment in the
 * system zone.
 */
package lib.commons.feature.time;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import lib.commons.prefs.SharedPrefs;

/**
 * The date the app was first used, kept in the preferences; the first read stores "now".
 */
public final class FirstUseDate {

    public static final String KEY = "pref_key_first_use_date_millis";

    private FirstUseDate() {
    }

    public static ZonedDateTime read(SharedPrefs prefs) {
        long millis = prefs.getLong(KEY, -1L);
        if (millis < 0) {
            millis = System.currentTimeMillis();
            prefs.putLong(KEY, millis);
        }
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }
}
