/*
 * Click handler for the media preview. It asks the fragment's presenter's controller to open the
 * media, and wraps the fragment in a FragmentUiHost so an activity can be started from it.
 */
package shareMedia;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

import base.ui.FragmentUiHost;

public final class MediaPreviewClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public MediaPreviewClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.controller.viewMedia(v.getContext(), new FragmentUiHost(fragment));
    }
}
