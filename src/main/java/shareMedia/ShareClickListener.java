/*
 * Share button handler that asks the controller to share the media. Completion is reported through
 * a ShareResultCallback tied to the fragment's presenter.
 */
package shareMedia;

import android.view.View;

import com.tools.screenshot.media.share.ShareMediaFragment;

public final class ShareClickListener implements View.OnClickListener {

    public final ShareMediaFragment fragment;

    public ShareClickListener(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.controller.share(new ShareResultCallback(fragment.presenter));
    }
}
