/*
 * View state that swaps the trim screen to its placeholder: content becomes INVISIBLE and the
 * placeholder VISIBLE under a delayed transition. The nested ContentState inherits TrimViewState's
 * opposite switch, and ALREADY_TRIMMED wraps one in a PlayerEvent.
 */
package app.editor.video.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import com.appkit.android.base.ui.viewmodel.PlayerEvent;

import lib.commons.core.state.ViewState;

public class PlayerState implements ViewState {

    public static final ViewState PLAYER_STATE = new PlayerState();

    /**
     * Posted when the shown video was trimmed before: shows the content again.
     */
    public static final PlayerEvent ALREADY_TRIMMED = new PlayerEvent(new ContentState());

    @Override
    public void apply(Object $trimVideoFragment) {
        TrimVideoFragment fragment = (TrimVideoFragment) $trimVideoFragment;
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootLayout);
        // INVISIBLE, not GONE, keeps the content's space in the layout while the placeholder is
        // shown.
        fragment.getBinding().contentView.setVisibility(View.INVISIBLE);
        fragment.getBinding().placeholderView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the content and hides the placeholder.
     */
    public static final class ContentState extends TrimViewState {
    }
}
