/*
 * Dialog button handler that runs a supplied ad action and then records an analytics event under
 * the listener's context.
 */
package app.premium.billing.ui;

import android.content.Context;
import android.content.DialogInterface;

import c.u.AppAnalytics;

/**
 * The "view ad" button of the free-trial dialog: runs the ad action and logs the click.
 */
public final class WatchAdClickListener implements DialogInterface.OnClickListener {

    public final Runnable adAction;
    public final Context context;

    public WatchAdClickListener(Runnable adAction, Context context) {
        this.adAction = adAction;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action runs first, so if it throws, no event is logged; the id of the pressed button
        // is ignored.
        adAction.run();
        AppAnalytics.logEvent(context, "watch_free_trial_ad");
    }
}
