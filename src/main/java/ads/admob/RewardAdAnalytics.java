/*
 * Each of the four callback overrides logs one analytics event whose name is the given prefix plus
 * a fixed suffix; for example, prefix "editor" and a() give "editor_reward_ad_close". Only c()
 * adds parameters to its event.
 */
package ads.admob;

import android.content.Context;

import c.u.AppAnalytics;

import toolkit.core.analytics.AnalyticsEvent;

public class RewardAdAnalytics extends e.f.b.b.a.d0.c_2 {

    public final Context context;
    public final String eventPrefix;

    public RewardAdAnalytics(Context context, String eventPrefix) {
        this.context = context;
        this.eventPrefix = eventPrefix;
    }

    @Override
    public void a() {
        AnalyticsEvent event = AppAnalytics.newEvent(context);
        event.name = eventPrefix + "_reward_ad_close";
        event.log();
    }

    @Override
    public void c(e.f.b.b.a.a adError) {
        AnalyticsEvent event = AppAnalytics.newEvent(context);
        event.name = eventPrefix + "_reward_ad_show_failed";
        // The error's a field is logged as a long under "error" and its b field as a string under
        // "message".
        event.params.bundle.putLong("error", adError.a);
        event.params.bundle.putString("message", adError.b);
        event.log();
    }

    @Override
    public void d() {
        AnalyticsEvent event = AppAnalytics.newEvent(context);
        event.name = eventPrefix + "_reward_ad_open";
        event.log();
    }

    @Override
    public void e(e.f.b.b.a.d0.a reward) {
        AnalyticsEvent event = AppAnalytics.newEvent(context);
        event.name = eventPrefix + "_reward_earned";
        event.log();
    }
}
