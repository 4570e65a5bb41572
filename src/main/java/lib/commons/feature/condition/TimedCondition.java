/*
 * Gates on elapsed time. The duration is fixed when the condition is built, and isMet compares the
 * current time, taken in the start's zone, with start plus duration.
 */
package lib.commons.feature.condition;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

/**
 * Met once the given amount of time has passed since a start date.
 */
public class TimedCondition implements Condition {

    public final ZonedDateTime start;
    public final Duration duration;

    public TimedCondition(ZonedDateTime start, long amount, TimeUnit unit) {
        this.start = start;
        // unit.toMillis drops anything below a millisecond, so 1500 microseconds becomes 1 ms.
        this.duration = Duration.ofMillis(unit.toMillis(amount));
    }

    @Override
    public boolean isMet() {
        // Because the test is "not before", the condition is already met at the deadline instant
        // itself.
        return !ZonedDateTime.now(start.getZone()).isBefore(start.plus(duration));
    }

    @Override
    public Condition and(Condition other) {
        return Conditions.and(this, other);
    }
}
