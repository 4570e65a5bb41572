/*
 * Static-only helper; now() reads the system clock in the default zone afresh on each call.
 */
package core.common.base;

import java.time.ZonedDateTime;

/**
 * Date and time helpers.
 */
public final class DateTimes {

    private DateTimes() {
    }

    /**
     * The current time in the device's time zone.
     */
    public static ZonedDateTime now() {
        return ZonedDateTime.now();
    }
}
