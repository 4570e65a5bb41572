/*
 * Consumer that shows the Ad it receives. It gives the ad a listener bound to the rewarded-ad
 * presenter and the captured activity.
 */
package app.premium.billing.ui;

import android.app.Activity;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.function.Consumer;

public final class ShowRewardedAdConsumer implements Consumer {
    public final Activity activity;
    public final PremiumStatusRewardedAdPresenter presenter;

    public ShowRewardedAdConsumer(PremiumStatusRewardedAdPresenter premiumStatusRewardedAdPresenter, Activity activity) {
        this.presenter = premiumStatusRewardedAdPresenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Ad ad = (Ad) value;
        // Each show gets a new RewardedAdShowListener, so the listener is never shared between
        // ads.
        ad.show(new RewardedAdShowListener(this.presenter, this.activity));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
