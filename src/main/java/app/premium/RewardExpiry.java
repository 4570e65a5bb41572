/*
 * Reads the reward expiry from a preference stored as epoch milliseconds and returns it as a UTC
 * ZonedDateTime.
 */
package app.premium;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import lib.commons.prefs.SharedPrefs;

/**
 * Reads the premium reward expiry as a {@link ZonedDateTime}.
 */
@SuppressWarnings("WeakerAccess")
public class RewardExpiry {
    public RewardExpiry(SharedPrefs preferences) {
        this.preferences = preferences;
    }

    public final SharedPrefs preferences;

    public ZonedDateTime getExpiryDateTime() {

        // A missing preference falls back to 0, which is the epoch start. That moment is in the
        // past, so a reward that was never set reads as already expired.
        return ZonedDateTime.from(
                Instant.ofEpochMilli(
                        preferences.getLong("pref_key_reward_expire_date_time", 0L)
                ).atZone(ZoneOffset.UTC));
    }
}
