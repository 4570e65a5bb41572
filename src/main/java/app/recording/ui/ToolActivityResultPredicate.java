package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import java.util.Objects;
import com.google.common.base.Predicate;

/**
 * Matches a preference whose title resource id equals type. A match also runs that preference's
 * tool action.
 */
public final class ToolSelectedPredicate implements Predicate {

    private final int type;

    public ToolSelectedPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object input) {
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) input;
        int type1 = RecordingToolsFragment.UNSET_VALUE;
        // A null input throws here instead of failing to match.
        Objects.requireNonNull(preference);
        boolean result = preference.getTitleResId() == type;
        if (result) {
            preference.toolOption.action.run();
        }
        return result;
    }
}
