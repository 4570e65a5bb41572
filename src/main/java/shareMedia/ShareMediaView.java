/*
 * Contract for the share screen view. Besides the presenter, ad, share and host roles it combines,
 * it receives the loaded arguments or a notice that the media is missing.
 */
package shareMedia;

import ads.AdsListener;
import base.presenter.PresenterContract;
import ads.presenter.AdPresenter;
import support.host.Host;
import support.share.ShareCallback;

public interface ShareMediaView extends PresenterContract.View, AdsListener, AdPresenter, ShareCallback, Host {

    void onMediaMissing();

    void onArgsReady(ShareMediaFragmentArgs args);
}
