/*
 * Callable that wraps LiveDataUtils.formatDuration of a fixed millisecond value in a new
 * DurationLabel. The duration is captured at construction, so every call formats the same value.
 */
package app.screen;

import app.capture.grid.DurationLabel;

import common.util.LiveDataUtils;

import java.util.concurrent.Callable;

public final class FormatDurationCallable implements Callable<DurationLabel> {
    public final long durationMillis;


    public FormatDurationCallable(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public DurationLabel call() {
        return new DurationLabel(LiveDataUtils.formatDuration(durationMillis));
    }
}
