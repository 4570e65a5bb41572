/*
 * Base view state for the trim screen. Its apply shows the content and sets the placeholder to
 * GONE under a delayed transition. Subclasses call super.apply before their own step.
 */
package app.editor.video.trim;

import android.transition.TransitionManager;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import lib.commons.core.state.ViewState;

public abstract class TrimViewState implements ViewState {
    @Override
    public void apply(Object $trimVideoFragment) {
        TrimVideoFragment fragment = (TrimVideoFragment) $trimVideoFragment;
        // beginDelayedTransition must come before the visibility changes, or they would not
        // animate.
        TransitionManager.beginDelayedTransition(fragment.getBinding().rootLayout);
        fragment.getBinding().contentView.setVisibility(View.VISIBLE);
        fragment.getBinding().placeholderView.setVisibility(View.GONE);
    }
}
