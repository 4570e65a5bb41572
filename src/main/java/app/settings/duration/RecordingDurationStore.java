package app.settings.duration;

import android.content.Context;

import com.tools.screenshot.R;

import lib.commons.prefs.SharedPrefs;

/**
 * Encapsulates the operations regarding storage of limited duration recording settings set by the
 * user.
 */
public class RecordingDurationStore {

    /**
     * Value used when retrieving unit if none is stored in {@code preferences}
     */
    public static final DurationUnit defaultUnit = DurationUnit.DEFAULT;

    /**
     * The default recording duration amount to return when none is stored.
     */
    public final long defaultAmount;

    public final Context context;
    public final SharedPrefs preferences;

    public RecordingDurationStore(Context context2, SharedPrefs preferences2) {
        this.preferences = preferences2;
        // The default amount is a string resource parsed once; a non-numeric value makes the
        // constructor throw NumberFormatException.
        this.defaultAmount = Long.parseLong(context2.getString(R.string.default_value_limited_duration_rec_amount));
        this.context = context2;
    }

    public long getAmount() {
        return this.preferences.getLong("pref_key_rec_duration_amount", this.defaultAmount);
    }

    public DurationUnit getUnit() {
        SharedPrefs sharedPrefs = this.preferences;
        DurationUnit durationUnit = defaultUnit;
        // A stored id with no matching unit falls back to the default unit instead of failing.
        return DurationUnit.fromId(sharedPrefs.getInt(
            "pref_key_rec_duration_unit", durationUnit.id)).orElse(durationUnit);
    }

    /**
     * Returns true only when both a duration amount and a duration unit are stored.
     */
    public boolean hasStoredDuration() {
        // Either key alone counts as not stored; both are written together by DurationSaver and
        // removed together when the preference is disabled.
        return this.preferences.contains("pref_key_rec_duration_unit")
                && this.preferences.contains("pref_key_rec_duration_amount");
    }
}
