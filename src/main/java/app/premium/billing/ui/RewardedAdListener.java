/*
 * Overrides two callbacks of its superclass. a() destroys the ad held by the rewarded-ad presenter
 * and clears that reference. e(...) saves a reward expiry time in preferences and restarts the
 * premium timer through the view's presenter.
 */
package app.premium.billing.ui;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import app.premium.RewardExpiry;

import core.common.base.DateTimes;

import java.time.ZonedDateTime;
import java.util.Optional;
import timber.log.Timber;

public class RewardedAdListener
        extends e.f.b.b.a.d0.c_2 {
    public final PremiumStatusRewardedAdPresenter rewardedAdPresenter;
    public final PremiumStatusView presenter;

    public RewardedAdListener(PremiumStatusRewardedAdPresenter rewardedAdPresenter, PremiumStatusView presenter) {
        super();
        this.rewardedAdPresenter = rewardedAdPresenter;
        this.presenter = presenter;
    }

    @Override
    public void a() {
        // Works when no ad is held. The field is nulled afterward so the destroyed ad is not used
        // again.
        Optional.ofNullable(rewardedAdPresenter.ad)
                .ifPresent(AdDestroyConsumer.INSTANCE);
        rewardedAdPresenter.ad = null;
    }

    @Override
    public void e(e.f.b.b.a.d0.a rewardItem) {
        RewardExpiry rewardExpiry = rewardedAdPresenter.lifecycleHost;
        // The value of rewardItem.P() is added as minutes to the current time. For example, 30
        // gives an expiry 30 minutes from now.
        ZonedDateTime expireAt = DateTimes.now().plusMinutes(rewardItem.P());
        // Stored as epoch milliseconds under this key.
        rewardExpiry.preferences.putLong("pref_key_reward_expire_date_time", expireAt.toInstant().toEpochMilli());
        Timber.d("premium status reward expiring at %s", new Object[]{expireAt});
        // Restarting the timer through the wrapped PremiumPresenter lets it pick up the new
        // expiry.
        presenter.getPresenter().billingManager.startTimer();
    }
}
