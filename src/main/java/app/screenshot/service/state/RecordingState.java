/*
 * State while a recording runs. The floating button becomes a stop control labelled from the
 * recording controller; stop requests, and shakes or screen-off when enabled in preferences, stop
 * the recording. Pause toggles move the ScreenRecordingController between its pause and resume
 * states. Icon getters hide the exit control and show the pause control only while the controller
 * reports recording.
 */
package app.screenshot.service.state;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import androidx.appcompat.content.res.AppCompatResources;

import app.recorder.service.ScreenRecordingController;

import toolkit.core.analytics.AnalyticsEvent;
import lib.commons.prefs.SharedPrefs;
import common.util.LiveDataUtils;

public class RecordingState extends ReadyState {

    public RecordingState(CaptureService service) {
        super(service);
    }

    @Override
    public boolean isFloatingButtonEnabled() {
        boolean enabled = super.isFloatingButtonEnabled();
        if (enabled) {
            SharedPrefs prefs = SharedPrefs.of(service.getApplicationContext());
            boolean hidden = prefs.getBoolean("pref_hide_floating_button_in_rec", false);
            return !hidden;
        }
        return false;
    }

    @Override
    public void setupFloatingButton(ExtendedFloatingActionButton fab) {
        // The label is read once from the controller's observer when the button is set up.
        fab.setText(LiveDataUtils.toText(
                service.getRecordingController().observer.labelRef.get()
        ));
        fab.setIcon(AppCompatResources.getDrawable(service, R.drawable.ic_stop_black_24dp));
        fab.setOnClickListener(ToggleRecorderClickListener.INSTANCE);
    }

    @Override
    public void stopService() {
        toggleRecording("stop_service");
    }

    @Override
    public void togglePause(String action) {
        ScreenRecordingController recorder = service.getRecordingController();
        // Each call flips the state: paused goes to resumeState and logs screen_rec_resume,
        // anything else goes to pauseState and logs screen_rec_pause.
        if (recorder.isPaused()) {
            recorder.moveTo(recorder.resumeState);
            AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
            event.name = "screen_rec_resume";
            event.params.bundle.putString("method", action);
            event.log();
        } else {
            recorder.moveTo(recorder.pauseState);
            AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
            event.name = "screen_rec_pause";
            event.params.bundle.putString("method", action);
            event.log();
        }
    }

    @Override
    public void onShake() {
        SharedPrefs prefs = service.prefs;
        if (prefs.getBoolean("pref_stop_rec_on_shake", false)) {
            toggleRecording("shake");
        }
    }

    @Override
    public void toggleRecording(String method) {
        // Sinks are notified through SinkStopObserver before the controller moves to stopState.
        LiveDataUtils.observe(service.getSinks(), SinkStopObserver.INSTANCE);

        ScreenRecordingController recorder = service.getRecordingController();
        recorder.moveTo(recorder.stopState);

        AnalyticsEvent event = c.u.AppAnalytics.newEvent(service);
        event.name = "screen_rec_stop";
        event.params.bundle.putString("method", method);
        event.log();
    }

    @Override
    public void onScreenOff() {
        SharedPrefs prefs = service.prefs;
        // Off by default; only when set does turning the screen off stop the recording.
        if (prefs.getBoolean("pref_stop_rec_on_screen_off", false)) {
            toggleRecording("screen_off");
        }
    }

    @Override
    public int getExitIconVisibility() {
        return View.GONE;
    }

    @Override
    public int getPauseIconVisibility() {
        return service.getRecordingController().isRecording()
                ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getRecordIcon() {
        return R.drawable.ic_stop_black_24dp;
    }

    /**
     * While paused the pause/resume control shows the resume icon.
     */
    @Override
    public int getPauseIcon() {
        return service.getRecordingController().isPaused()
                ? R.drawable.ic_play_arrow_black_24dp : R.drawable.ic_pause_black_24dp;
    }
}
