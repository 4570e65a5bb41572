/*
 * Consumer that takes a reward value and shows a dialog offering premium status in exchange for
 * watching an ad. It also logs an analytics event recording that the dialog was shown.
 */
package app.screen;

import androidx.appcompat.app.AlertDialog;
import c.u.AppAnalytics;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import app.premium.billing.ui.WatchAdClickListener;

import toolkit.core.analytics.AnalyticsEvent;

import java.util.function.Consumer;

public final class PremiumStatusDialogConsumer implements Consumer<Integer> {

    public final MainActivity activity;

    public PremiumStatusDialogConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer rewardValue) {

        FreeTrialAdAction freeTrialOpenAd = new FreeTrialAdAction(activity, activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.free_trial_premium_status);
        // rewardValue fills the format argument of the message string, and a null Integer is
        // formatted as "null" rather than throwing.
        builder.setMessage(activity.getString(R.string.video_ad_premium_status_reward, rewardValue));
        builder.setPositiveButton(R.string.view_ad, new WatchAdClickListener(freeTrialOpenAd, activity));
        // The negative button has no listener, so pressing it only dismisses the dialog.
        builder.setNegativeButton(android.R.string.no, null);
        builder.create().show();

        // The event is logged as soon as show() returns, before the user responds, so it counts
        // how often the dialog is displayed rather than how users choose.
        AnalyticsEvent event = AppAnalytics.newEvent(activity);
        event.name = "view_premium_status_free_trial_dialog";
        event.log();
    }

    @Override
    public Consumer<Integer> andThen(Consumer<? super Integer> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
