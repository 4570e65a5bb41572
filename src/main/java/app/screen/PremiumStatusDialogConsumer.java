package app.screen;

import c.b.c.i_2;
import c.u.h_2;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import app.premium.billing.ui.WatchAdClickListener;

import lib.commons.analytics.AnalyticsEvent;

import java.util.function.Consumer;

public final class PremiumStatusDialogConsumer implements Consumer<Integer> {

    public final MainActivity activity;

    public PremiumStatusDialogConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer rewardValue) {

        FreeTrialAdAction freeTrialOpenAd = new FreeTrialAdAction(activity, activity);

        i_2.a builder = new i_2.a(activity);
        builder.k(R.string.free_trial_premium_status);
        builder.c(activity.getString(R.string.video_ad_premium_status_reward, rewardValue));
        builder.h(R.string.view_ad, new WatchAdClickListener(freeTrialOpenAd, activity));
        builder.e(android.R.string.no, null);
        builder.a().show();

        AnalyticsEvent event = h_2.r(activity);
        event.name = "view_premium_status_free_trial_dialog";
        event.log();
    }

    @Override
    public Consumer<Integer> andThen(Consumer<? super Integer> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
