/*
 * Chooses the countdown banner text. When overlay permission is granted, it returns the label of
 * the saved countdown duration; otherwise it returns the string that asks for overlay permission.
 */
package app.recorder.countdown;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;

import java.util.concurrent.Callable;

public final class OverlayMessageCallable implements Callable {
    public final CountdownPresenter countdownPresenter;

    public OverlayMessageCallable(CountdownPresenter countdownPresenter) {
        this.countdownPresenter = countdownPresenter;
    }

    @Override
    public final Object call() {
        CountdownPresenter countdownPresenter = this.countdownPresenter;
        // The saved duration is used directly as an index into labels, so it must lie inside that
        // array.
        return CountdownPresenter.overlayPermissionChecker.isGranted(countdownPresenter.context) ? CountdownDurations.from(countdownPresenter.context).labels[CountdownDurationPreference.getSavedDuration(countdownPresenter.context)] : countdownPresenter.context.getString(R.string.overlay_permission_banner_message);
    }
}
