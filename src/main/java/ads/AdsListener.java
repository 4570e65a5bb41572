/*
 * Turns AdPresenter's callbacks into calls on the screen's own methods, so an implementing screen
 * writes only those: a load leads to showNativeAd, a load failure to onAdFailedToLoad, progress to
 * showLoading, time left on premium to showPremiumPrompt, and both expiry callbacks to
 * hidePremiumPrompt. releaseAds works on whatever getAdPresenterView returns.
 */
package ads;

import java.time.Duration;
import java.util.Optional;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import ads.presenter.AdPresenter;
import ads.presenter.AdPresenterView;
import ads.presenter.AdViewReleaser;

/**
 * A screen that shows a native ad while its premium status lets ads show: it hears of the ad's
 * request, load, failure and close, prompts about the time premium has left, and binds its ad
 * presenter and premium status to its lifecycle. The premium status view's events are passed on
 * to these.
 */
public interface AdsListener extends AdPresenter {

    void onAdRequested();

    void onAdClosed();

    void onAdFailedToLoad();

    void showNativeAd();

    void showPremiumPrompt(Duration delay);

    void hidePremiumPrompt();

    void onPremiumPause();

    void onPremiumResume();

    void setupLifecycle();

    void showLoading();

    void bindAdPresenter();

    @Override
    default void onAdLoaded() {
        showNativeAd();
    }

    @Override
    default void onAdLoadFailed() {
        onAdFailedToLoad();
    }

    @Override
    default void showProgress() {
        showLoading();
    }

    @Override
    default void onTimeRemaining(Duration timeToExpiry) {
        showPremiumPrompt(timeToExpiry);
    }

    @Override
    default void onExpired() {
        hidePremiumPrompt();
    }

    @Override
    default void onRewardExpired() {
        hidePremiumPrompt();
    }

    /**
     * Releases the ad the screen's ad presenter holds.
     */
    @Override
    default void releaseAds() {
        AdPresenterView view = getAdPresenterView();
        // Only an AbstractAdPresenter carries an adView field; any other view is left untouched.
        if (view instanceof AbstractAdPresenter) {
            AbstractAdPresenter presenter = (AbstractAdPresenter) view;
            // A null adView is skipped, and clearing the field afterwards makes a second call do
            // nothing.
            Optional.ofNullable(presenter.adView).ifPresent(AdViewReleaser.INSTANCE);
            presenter.adView = null;
        }
    }
}
