/*
 * View state that restores the trim screen's content layout through TrimViewState. It then shows
 * the R.string.select_min_trim_duration_msg message with the fragment's context.
 */
package app.editor.video.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import com.shared.library.android.commons.PermissionChecker;
import lib.commons.core.state.ViewState;

public class MinDurationState extends TrimViewState {

    public static final ViewState MIN_DURATION_STATE = new MinDurationState();

    @Override
    public void apply(Object $trimVideoFragment) {
        // super runs first, so the content is visible and the placeholder gone before the message
        // appears.
        super.apply($trimVideoFragment);
        PermissionChecker.showMessage(((TrimVideoFragment) $trimVideoFragment).requireContext(), R.string.select_min_trim_duration_msg);
    }
}
