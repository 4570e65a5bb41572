/*
 * State while a countdown overlay is on screen before recording, entered from
 * ReadyState.startCountdown. It registers itself on the CountDownView and turns the floating
 * button and tile into cancel controls. Cancelling removes the overlay and returns to ReadyState;
 * onPermissionRequest removes it and starts the recorder.
 */
package app.screenshot.service.state;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.service.CaptureService;

import androidx.appcompat.content.res.AppCompatResources;

import app.recorder.service.ScreenRecordingController;
import capture.service.foreground.CountdownNotificationProvider;
import capture.service.notification.NotificationProvider;

import common.util.LiveDataUtils;

public class CountdownState extends ReadyState {

    public final CountDownView countDownView;

    public CountdownState(CaptureService service, CountDownView countDownView) {
        super(service);
        this.countDownView = countDownView;
        countDownView.listeners.add(this);
    }

    @Override
    public void setupFloatingButton(ExtendedFloatingActionButton fab) {
        fab.setIcon(AppCompatResources.getDrawable(fab.getContext(), R.drawable.ic_cancel_black_24dp));
        fab.setText(R.string.cancel_recording);
        fab.setOnClickListener(CancelRecordingClickListener.INSTANCE);
    }

    /**
     * A tile tap during the countdown cancels it instead of toggling recording.
     */
    @Override
    public void onTileClick() {
        logCancel("tile");
    }

    /**
     * ReadyState.stopService only calls stopSelf; here the countdown is cancelled as well.
     */
    @Override
    public void stopService() {
        countDownView.cancelCountdown();
        service.stopSelf();
    }

    @Override
    public void onPermissionRequest() {
        countDownView.removeCountdown();
        // Recording starts only with a projection response and storage permission; otherwise the
        // overlay is gone and the state stays as it is.
        if (hasStoragePermission()) {
            ScreenRecordingController recorder = service.getRecordingController();
            recorder.moveTo(recorder.startState);
        }
    }

    @Override
    public NotificationProvider createNotificationProvider() {
        return new CountdownNotificationProvider(service);
    }

    @Override
    public void logCancel(String action) {
        // Base logging runs first, then the overlay is removed, the service goes back to
        // ReadyState and sinks are told of the cancel.
        super.logCancel(action);
        countDownView.removeCountdown();
        setState(new ReadyState(service));
        LiveDataUtils.observe(service.getSinks(), SinkCancelObserver.INSTANCE);
    }
}
