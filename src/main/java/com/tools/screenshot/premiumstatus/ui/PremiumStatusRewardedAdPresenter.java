/*
 * Loads a rewarded ad for the premium status screen and ties the ad and its callbacks to
 * lifecycles. The constructor adds a RewardAdAnalytics listener tagged "premium_status" to the
 * composite callback. setLifeCycleOwner then adds this presenter and that callback as observers of
 * the host's lifecycle. loadAd creates the ad from the factory and makes it observe the view's
 * lifecycle. It then watches loadedAd with RewardedAdLoadedObserver so the view learns the result,
 * and starts loading. onDestroy drops the loader, callback and ad references.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.advertisements.google.CompositeRewardedAdCallback;

import lib.commons.android.support.app.lifecycle.LifecyclePresenter;
import lib.commons.android.support.app.lifecycle.ViewLifecycleHost;
import lib.commons.android.support.app.lifecycle.ViewLifecycleOwner;
import lib.screenshot.app.ads.AdFactory;
import ads.admob.RewardAdAnalytics;
import lib.screenshot.app.premium.LifecycleAwarePresenter;
import app.premium.RewardExpiry;
import app.premium.billing.ui.PremiumStatusView;
import app.premium.billing.ui.RewardedAdLoadedObserver;

import e.f.b.b.a.d0.c_2;

public class PremiumStatusRewardedAdPresenter implements LifecycleAwarePresenter {

    public CompositeRewardedAdCallback callback = new CompositeRewardedAdCallback();

    public final RewardExpiry lifecycleHost;
    public final AdFactory<?> adFactory;

    public Ad ad;
    public c_2 rewardedAdLoader;

    public PremiumStatusRewardedAdPresenter(AdFactory<?> adFactory,
                                            RewardExpiry lifecycleHost,
                                            Context context) {
        this.adFactory = adFactory;

        this.lifecycleHost = lifecycleHost;

        RewardAdAnalytics listener = new RewardAdAnalytics(context, "premium_status");
        callback.listeners.add(listener);
    }

    @Override
    public void setLifeCycleOwner(ViewLifecycleOwner viewLifecycleOwner) {
        // Only a ViewLifecycleHost is accepted; any other owner fails this cast.
        ViewLifecycleHost host = (ViewLifecycleHost) viewLifecycleOwner;
        host.owner.getLifecycle().addObserver(this);
        host.owner.getLifecycle().addObserver(callback);
    }

    public final void loadAd(PremiumStatusView view) {
        // Each call creates a new ad from the factory and overwrites the field.
        ad = adFactory.create(view.getLifecycleOwner().getContext());

        view.getLifecycleOwner().getLifecycle().addObserver(ad);

        // The observer is bound to the view's own lifecycle owner, so LiveData stops delivering to
        // it once that owner is destroyed.
        ad.loadedAd.observe(view.getLifecycleOwner().getViewLifecycleOwner(), new RewardedAdLoadedObserver(view));

        ad.load();
    }

    @Override
    public void onCreate() {
        LifecyclePresenter.$default$onCreate(this);
    }

    @Override
    public void onDestroy() {
        rewardedAdLoader = null;
        // The callback is not recreated afterwards; a later loadAd still creates a fresh ad, but
        // no composite callback remains.
        callback = null;
        ad = null;
    }

    @Override
    public void onPause() {
        LifecyclePresenter.$default$onPause(this);
    }

    @Override
    public void onResume() {
        LifecyclePresenter.$default$onResume(this);
    }

    @Override
    public void onStart() {
        LifecyclePresenter.$default$onStart(this);
    }

    @Override
    public void onStop() {
        LifecyclePresenter.$default$onStop(this);
    }
}
