/*
 * A single-instance enum that formats one event into one log line; nothing is kept between calls.
 */
package common.analytics.sink;

import android.os.Bundle;

import java.util.TreeSet;

import timber.log.Timber;

/**
 * The app's analytics sink: logs each event's name and params through Timber (the hosted
 * analytics service is not part of this build).
 */
public enum FacebookDefaultSink {
    INSTANCE;

    /**
     * Logs the event name and its params, key=value, in key order.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder();
        // A null bundle gives empty braces after the event name.
        if (params != null) {
            // Copying the keys into a TreeSet sorts them, so the same params always print in the
            // same order, as in {a=1, b=2}.
            for (String key : new TreeSet<>(params.keySet())) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(key).append('=').append(params.get(key));
            }
        }
        Timber.i("analytics event %s {%s}", name, sb);
    }
}
