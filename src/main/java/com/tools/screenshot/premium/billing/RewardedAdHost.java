/*
 * Carries the presenter that owns a rewarded-ad request and the activity to show the ad over, as
 * an AdShowRequest value passed to an ad's show method.
 */
package com.tools.screenshot.premium.billing;

import android.app.Activity;

import com.tools.screenshot.ads.AdShowRequest;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

/**
 * A request to show a rewarded ad over an activity; the owner's callbacks hear the ad's events.
 */
public class RewardedAdHost implements AdShowRequest {

    /**
     * Both fields are final and set only by the constructor, so one request always names the same
     * presenter and activity.
     */
    public final PremiumStatusRewardedAdPresenter owner;
    public final Activity activity;

    public RewardedAdHost(PremiumStatusRewardedAdPresenter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
