/*
 * On a click, builds a confirmation dialog for the video edit fragment and shows it. Confirming
 * closes the fragment through ConfirmActionListener.
 */
package app.userless.video.edit;

import android.view.View;

import com.tools.screenshot.media.editor.video.userless.UserLessEditVideoFragment;

import common.util.LiveDataUtils;

import java.util.Objects;

public final class ShowConfirmListener implements View.OnClickListener {

    public final UserLessEditVideoFragment fragment;

    public ShowConfirmListener(UserLessEditVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserLessEditVideoFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The dialog is built from the clicked view's context, so it needs a view that is still
        // attached.
        LiveDataUtils.newConfirmDialog(view.getContext(),
                new ConfirmActionListener(fragment)).create().show();
    }
}
