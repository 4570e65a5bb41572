/*
 * A base presenter for a single ad: subclasses create the ad, createAdView starts its load, and
 * the current ad and its container live in public fields. getAd reports the ad only while adView
 * is set, and setLifeCycleOwner records the owner it is given as adContainer.
 */
package com.tools.screenshot.common.ads;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

import ads.presenter.AdLifecycleController;
import ads.presenter.AdPresenterView;

import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;

import java.util.Optional;

/**
 * The ad part of a screen that shows one ad: AdPresenterUtils creates the ad view in adContainer
 * while the premium status lets ads show, and releases it when it does not.
 */
public abstract class AbstractAdPresenter implements AdPresenterView {

    /**
     * Null until an ad view is assigned; getAd turns that null into an empty Optional.
     */
    public Ad adView;
    public ViewLifecycleOwner adContainer;
    public AdLifecycleController lifecycleController;

    /**
     * Creates the ad this presenter shows.
     */
    public abstract Ad createAd(Context context);

    /**
     * Creates the ad and starts loading it.
     */
    public Ad createAdView(Context context) {
        // The caller gets whatever load returns, so its loadedAd is where the load result shows up
        // later.
        return createAd(context).load();
    }

    /**
     * Empty while no ad view exists (before the status allows ads, or after release).
     */
    public Optional<Ad> getAd() {
        return Optional.ofNullable(adView);
    }

    @Override
    public void setLifeCycleOwner(ViewLifecycleOwner lifecycleOwner) {
        adContainer = lifecycleOwner;
    }
}
