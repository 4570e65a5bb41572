/*
 * Formats a duration in milliseconds by passing it to TimeFormatter.
 */
package app.text;

import com.util.time.TimeFormatter;

/**
 * Formats a duration in milliseconds for a label, as TimeFormatter does.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    public static String format(long millis) {
        // The value is passed on unchanged, with no rounding or checks.
        return TimeFormatter.formatDuration(millis);
    }
}
