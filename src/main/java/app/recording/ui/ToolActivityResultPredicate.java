/*
 * Guava predicate, built with a request code, that finds the tool switch preference an activity
 * result belongs to and runs that tool's action when it is found.
 */
package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import java.util.Objects;
import com.google.common.base.Predicate;

/**
 * Matches the tool preference an activity result belongs to: the one whose tool request code is
 * the result's. A match also runs that preference's tool action.
 */
public final class ToolActivityResultPredicate implements Predicate {

    private final int requestCode;

    public ToolActivityResultPredicate(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean apply(Object input) {
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) input;
        // A null input throws here instead of failing to match.
        Objects.requireNonNull(preference);
        boolean result = preference.getToolRequestCode() == requestCode;
        if (result) {
            // The action runs before true is returned, and once per matching preference, so a
            // filter over several preferences that share the code runs the action of each one.
            preference.toolOption.action.run();
        }
        return result;
    }
}
