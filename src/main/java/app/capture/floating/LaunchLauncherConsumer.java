/*
 * Opens LauncherActivity from a capture service passed through Optional.ifPresent, using the
 * service held by the service's state object both as the context and to start the activity.
 */
package app.capture.floating;

import android.content.Intent;

import com.tools.screenshot.launcher.LauncherActivity;
import com.tools.screenshot.service.CaptureService;

import app.screenshot.service.state.CaptureState;

import java.util.function.Consumer;

public final class LaunchLauncherConsumer implements Consumer {
    public static final LaunchLauncherConsumer INSTANCE = new LaunchLauncherConsumer();

    @Override
    public final void accept(Object obj) {
        CaptureState captureState = ((CaptureService) obj).controller;
        CaptureService captureService = captureState.service;
        // NEW_TASK is needed because the activity is started from a service context, not from an
        // activity.
        Intent addFlags = new Intent(captureService, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        captureState.service.startActivity(addFlags);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
