/*
 * A condition that holds while the fragment's native ad view model is not loading. Its loading
 * flag is read on each call.
 */
package shareMedia;

import com.tools.screenshot.media.share.ShareMediaFragment;

import base.ui.condition.Condition;

public final class ShareMediaFragmentCondition implements Condition {

    public final ShareMediaFragment fragment;

    public ShareMediaFragmentCondition(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isNotLoading() {
        return !fragment.nativeAdViewModel.loading.get();
    }
}
