/*
 * Lists the units a recording limit can use. Each id is both the stored value and the id of the
 * unit's chip. A TimeUnit makes the conversion, and fromId maps a stored id back to its unit.
 */
package app.settings.duration;

import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Units of a limited recording duration. id is what gets stored and doubles as the id of the
 * unit's chip in the duration dialog.
 */
public enum DurationUnit {
    SECONDS(1, TimeUnit.SECONDS, R.string.duration_unit_seconds),
    MINUTES(2, TimeUnit.MINUTES, R.string.duration_unit_minutes),
    HOURS(3, TimeUnit.HOURS, R.string.duration_unit_hours);

    /**
     * The unit used when none is stored.
     */
    public static final DurationUnit DEFAULT = MINUTES;

    /**
     * Must stay unique across units, since fromId returns the first match.
     */
    public final int id;
    public final TimeUnit timeUnit;
    /** Chip text in the duration dialog. */
    public final int titleRes;
    /** Unit word in the setting's summary. */
    public final int stringRes;
    /** Unit word in the limit-reached notification. */
    public final int labelRes;

    /**
     * All three resource fields get the same nameRes, so chip, summary and notification show the
     * same word.
     */
    DurationUnit(int id, TimeUnit timeUnit, int nameRes) {
        this.id = id;
        this.timeUnit = timeUnit;
        this.titleRes = nameRes;
        this.stringRes = nameRes;
        this.labelRes = nameRes;
    }

    public static Optional<DurationUnit> fromId(int id) {
        // A linear search over the three units. An id outside 1 to 3 gives Optional.empty().
        return Arrays.stream(values()).filter(new UnitIdPredicate(id)).findFirst();
    }
}
