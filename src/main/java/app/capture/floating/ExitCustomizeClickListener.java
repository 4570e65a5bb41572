/*
 * Closes the floating button customisation screen when its navigation icon is clicked, after
 * logging a click event with element navigationIcon and name exit_customize_floating_btn.
 */
package app.capture.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import core.util.AnalyticsLogger;
import lib.android.common.core.analytics.events.AnalyticsClickEvent;

import java.util.Objects;

public final class ExitCustomizeClickListener implements View.OnClickListener {
    public final CustomizeFloatingButtonActivity activity;

    public ExitCustomizeClickListener(CustomizeFloatingButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity1 = this.activity;
        Objects.requireNonNull(activity1);
        Context context = view.getContext();
        AnalyticsClickEvent clickEvent = new AnalyticsClickEvent();
        clickEvent.element = "navigationIcon";
        clickEvent.name = "exit_customize_floating_btn";
        AnalyticsLogger.logClick(context, clickEvent);
        // Logging happens before finish, so the click is recorded before the activity starts
        // closing.
        activity1.finish();
    }
}
