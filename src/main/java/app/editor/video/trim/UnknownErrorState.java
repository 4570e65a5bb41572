/*
 * View state that restores the content layout through TrimViewState, then shows the
 * R.string.unknown_error_message error with the fragment's context through
 * PermissionChecker.showErrorMessage.
 */
package app.editor.video.trim;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import com.shared.library.android.commons.PermissionChecker;
import lib.commons.core.state.ViewState;

public class UnknownErrorState extends TrimViewState {

    public static final ViewState ERROR_STATE = new UnknownErrorState();

    @Override
    public void apply(Object $trimVideoFragment) {
        super.apply($trimVideoFragment);
        PermissionChecker.showErrorMessage(((TrimVideoFragment) $trimVideoFragment).requireContext(), R.string.unknown_error_message);
    }
}
