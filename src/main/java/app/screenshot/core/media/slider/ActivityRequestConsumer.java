/*
 * Adapts an ActivityRequest to a Consumer, so the request starts once an Activity is supplied.
 */
package app.screenshot.core.media.slider;

import android.app.Activity;

import java.util.function.Consumer;

import app.commons.ui.screen.fragment.request.ActivityRequest;

/**
 * Starts one activity request from the host activity.
 */
public final class ActivityRequestConsumer implements Consumer<Object> {

    public final ActivityRequest request;

    public ActivityRequestConsumer(ActivityRequest request) {
        this.request = request;
    }

    @Override
    public void accept(Object handler) {
        // The argument must be an Activity; anything else throws ClassCastException.
        request.start((Activity) handler);
    }
}
