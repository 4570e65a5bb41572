/*
 * A Guava predicate that matches only an AbstractRecordingTool whose getToolName equals key and
 * whose isActive returns true.
 */
package app.screenshot.core.capture.service;

import com.google.common.base.Predicate;

import app.recording.ui.AbstractRecordingTool;

/**
 * Matches the recording tool whose name is the given preference key while its overlay is shown.
 */
public final class ActiveToolPredicate implements Predicate<Object> {

    public final String key;

    public ActiveToolPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean apply(Object input) {
        // The instanceof check comes first, so the casts cannot fail. A null key or a null input
        // always gives false, and isActive is asked only once the name has matched.
        return input instanceof AbstractRecordingTool
                && key != null && key.equals(((AbstractRecordingTool) input).getToolName())
                && ((AbstractRecordingTool) input).isActive();
    }
}
