package app.video.player.ui;

import app.premium.PremiumStatus;

import lib.commons.android.support.app.lifecycle.LifecyclePresenter;

/**
 * Ad presenter contract; AdBinder supplies consent and AdLifecycleHelper gates loadAd().
 */
public interface VideoAdLifecycle extends LifecyclePresenter {
    void setConsent(PremiumStatus consent);
    void loadAd();
    void releaseAd();
}
