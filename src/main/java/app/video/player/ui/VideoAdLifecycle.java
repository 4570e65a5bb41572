/*
 * Lifecycle presenter for the player's ad. It follows a host and loads and releases the ad.
 */
package app.video.player.ui;

import ads.presenter.AdLifecycleHost;
import app.premium.PremiumStatus;

import lib.commons.android.support.app.lifecycle.LifecyclePresenter;

public interface VideoAdLifecycle extends LifecyclePresenter {
    /**
     * Follows the host's lifecycle from now on.
     */
    void setupHost(AdLifecycleHost host);

    /**
     * This default only ever loads. A status that hides ads leaves any loaded ad as it is.
     */
    default void setConsent(PremiumStatus consent) {
        AdLifecycleHelper.loadAdIfNeeded(this, consent);
    }
    void loadAd();
    void releaseAd();
}
