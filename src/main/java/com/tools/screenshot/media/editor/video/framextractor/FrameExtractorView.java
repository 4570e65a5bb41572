/*
 * Combines the view, ad host and ad presenter for the frame extractor screen. Its defaults send
 * both releaseAds and startLoadingAds to loadAds, and fetch the premium status loader from the
 * host activity. An implementation must therefore be a Fragment attached to an activity that is
 * itself an AdHost.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.ads.AdPremiumStatusLoader;

import ads.presenter.AdHost;
import ads.presenter.AdPresenter;

/**
 * The frame extractor screen as its player, view model, ads and premium status drive it:
 * playback state, play position and duration (milliseconds), a video that could not be opened,
 * its ad part and the events of its ad and of a premium purchase. As an ad host it starts loading
 * ads with loadAds, which binds its ad presenter (AdPresenter.releaseAds).
 */
public interface FrameExtractorView extends AdHost, AdPresenter {

    void onPlaybackStarted();

    void onPlaybackPaused();

    void onPlaybackCompleted();

    void setPosition(long position);

    void showDuration(long duration);

    void onVideoLoadFailed();

    void loadAds();

    /**
     * Releasing ads here starts a new load rather than tearing anything down.
     */
    @Override
    default void releaseAds() {
        loadAds();
    }

    /**
     * The loader of the host activity, which must be an AdHost (EditVideoActivity).
     */
    @Override
    default AdPremiumStatusLoader getPremiumStatusLoader() {
        // Casts this object to Fragment and its activity to AdHost, and either cast throws if that
        // requirement is not met. requireActivity also throws while the fragment is detached.
        return ((AdHost) ((Fragment) this).requireActivity()).getPremiumStatusLoader();
    }

    @Override
    default void startLoadingAds() {
        loadAds();
    }

    void onAdFailedToLoad();

    void onAdDismissed();

    void onReady();

    void onPurchaseStarted();

    void onPurchaseCompleted();

    void onPurchaseCancelled();

    void onPurchaseFailed();
}
