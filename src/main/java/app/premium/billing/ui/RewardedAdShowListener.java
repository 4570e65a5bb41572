/*
 * Binds the premium status presenter's rewarded ad to an activity by passing both straight to
 * RewardedAdHost; the class adds no behaviour of its own.
 */
package app.premium.billing.ui;

import android.app.Activity;

import com.tools.screenshot.premium.billing.RewardedAdHost;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

/**
 * Shows the premium status screen's rewarded ad over an activity, reporting to that screen's
 * presenter.
 */
public class RewardedAdShowListener extends RewardedAdHost {

    public RewardedAdShowListener(PremiumStatusRewardedAdPresenter presenter, Activity activity) {
        super(presenter, activity);
    }
}
