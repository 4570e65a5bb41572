/*
 * Guava predicate, shaped like ToolActivityResultPredicate, that finds by request code the tool
 * switch preference a permission result belongs to.
 */
package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import java.util.Objects;
import com.google.common.base.Predicate;

/**
 * Matches the tool preference a permission result belongs to: the one whose tool request code is
 * the result's. Running the preference's tool action is a side effect of each match.
 */
public final class ToolPermissionResultPredicate implements Predicate {

    private final int requestCode;

    public ToolPermissionResultPredicate(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean apply(Object input) {
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) input;
        // A null input throws NullPointerException rather than being treated as no match.
        Objects.requireNonNull(preference);
        boolean result = preference.getToolRequestCode() == requestCode;
        if (result) {
            // Runs before true is returned; a caller that tests the same preference twice runs the
            // action twice.
            preference.toolOption.action.run();
        }
        return result;
    }
}
