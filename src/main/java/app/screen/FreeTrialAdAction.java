/*
 * Runnable that shows the rewarded ad held by the main activity's presenter over the given
 * activity, using ShowRewardedAdConsumer.
 */
package app.screen;

import android.app.Activity;

import app.premium.billing.ui.ShowRewardedAdConsumer;

import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusRewardedAdPresenter;

import java.util.Optional;

/**
 * Shows the loaded rewarded ad that earns the free premium trial; does nothing when no ad is
 * loaded.
 */
public final class FreeTrialAdAction implements Runnable {

    public final Activity activity;
    public final MainActivity host;

    public FreeTrialAdAction(Activity activity, MainActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void run() {
        // host.presenter must be a PremiumStatusRewardedAdPresenter or this cast throws
        // ClassCastException; a null host or presenter throws NullPointerException.
        PremiumStatusRewardedAdPresenter presenter = (PremiumStatusRewardedAdPresenter) host.presenter;
        Optional.ofNullable(presenter.ad).ifPresent(new ShowRewardedAdConsumer(presenter, activity));
    }
}
