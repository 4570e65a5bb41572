/*
 * A screen's ad view that also hands out its AdsManager, wrapped in an Optional so that callers
 * must handle the case where there is none.
 */
package app.screenshot.core.common.ads;

import java.util.Optional;

import ads.AdsManager;
import ads.presenter.AdPresenterView;

/**
 * The ad part of a screen that shows a native ad; it gives the ad once it has loaded.
 */
public interface NativeAdPresenter extends AdPresenterView {

    Optional<AdsManager> getLoadedAd();
}
