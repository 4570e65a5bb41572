/*
 * Click listener that passes its TrimVideoFragment to PermissionChecker.navigateUp on every tap,
 * keeping the fragment reference for its whole lifetime.
 */
package app.editor.video.trim;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import com.shared.library.android.commons.PermissionChecker;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public NavigateUpClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PermissionChecker.navigateUp(fragment);
    }
}
