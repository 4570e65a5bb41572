/*
 * Subclasses the premium-status rewarded ad presenter so it can serve as the main screen's
 * AdPresenter, adding only the hookup to a lifecycle owner.
 */
package com.tools.screenshot.di;

import android.content.Context;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import app.premium.RewardExpiry;
import app.screenshot.core.premium.AdPresenter;
import lib.screenshot.app.ads.AdFactory;
import lib.shared.android.commons.base.lifecycle.LifeCycleOwner;

/**
 * The main screen's rewarded-ad presenter: the premium status one, following the activity's
 * lifecycle as the main screen's AdPresenter.
 */
public class MainActivityAdPresenter extends PremiumStatusRewardedAdPresenter implements AdPresenter {

    public MainActivityAdPresenter(AdFactory<?> adFactory, RewardExpiry lifecycleHost, Context context) {
        super(adFactory, lifecycleHost, context);
    }

    @Override
    public void setLifeCycleOwner(LifeCycleOwner lifeCycleOwner) {
        // Both the presenter itself and the inherited callback are registered on the owner's
        // lifecycle, so each of them receives that owner's lifecycle events.
        lifeCycleOwner.getLifecycle().addObserver(this);
        lifeCycleOwner.getLifecycle().addObserver(callback);
    }
}
