package app.recording.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

import java.util.Objects;

/**
 * Matches a preference by title resource id against type. Running the preference's tool action is
 * a side effect of each match.
 */
public final class ToolSelectedPredicateDuplicate implements e.f.c.a.f_2 {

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
