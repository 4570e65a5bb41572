/*
 * Shared click handler for the record floating button: each click sends the toggle-recorder start
 * intent to CaptureService and logs a record click from the fab.
 */
package app.screenshot.service.state;

import android.content.Context;
import android.view.View;

import com.tools.screenshot.service.CaptureService;

import app.library.android.kit.analytics.event.ClickEvent;

public final class RecordFabClickListener implements View.OnClickListener {

    public static final RecordFabClickListener INSTANCE = new RecordFabClickListener();

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        context.startService(CaptureService.newToggleRecorderIntent(context));
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.name = "record";
        clickEvent.source = "fab";
        c.u.AppAnalytics.log(v.getContext(), clickEvent);
    }
}
