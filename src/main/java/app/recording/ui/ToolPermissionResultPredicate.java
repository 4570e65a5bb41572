package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import java.util.Objects;
import com.google.common.base.Predicate;

/**
 * Matches a preference by title resource id against type. Running the preference's tool action is
 * a side effect of each match.
 */
public final class ToolSelectedPredicateDuplicate implements Predicate {

    private final int type;

    public ToolSelectedPredicateDuplicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object input) {
        RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) input;
        int type1 = RecordingToolsFragment.UNSET_VALUE;
        Objects.requireNonNull(preference);
        boolean result = preference.getTitleResId() == type;
        if (result) {
            preference.toolOption.action.run();
        }
        return result;
    }
}
