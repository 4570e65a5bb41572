/*
 * On a click, dismisses the overlay permission prompt through the fragment's view model and then
 * hides the fragment's banner.
 */
package app.capture.grid;

import android.view.View;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final CapturedMediaFragment fragment;

    public DismissClickListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CapturedMediaFragment fragment = this.fragment;
        fragment.overlayPermissionViewModel.dismissPrompt();
        fragment.setBannerVisible(false);
    }
}
