/*
 * A static-only helper that passes duration formatting to LiveDataUtils; the private constructor
 * keeps it from being instantiated.
 */
package com.util.time;

import common.util.LiveDataUtils;

/**
 * Formats play times for labels.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * A duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(long millis) {
        return LiveDataUtils.formatDuration(millis);
    }
}
