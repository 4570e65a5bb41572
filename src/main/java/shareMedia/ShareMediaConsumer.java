/*
 * Registers the fragment's share handler with whichever AdsManager this consumer is given.
 */
package shareMedia;

import com.tools.screenshot.media.share.ShareMediaFragment;

import ads.AdsManager;
import java.util.function.Consumer;

public final class ShareMediaConsumer implements Consumer<AdsManager> {

    public final ShareMediaFragment fragment;

    public ShareMediaConsumer(ShareMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(AdsManager ad) {
        ad.register(fragment.shareHandler);
    }
}
