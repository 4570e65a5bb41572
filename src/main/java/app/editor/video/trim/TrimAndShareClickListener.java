/*
 * Click handler that switches the presenter to its play icon and, when trimming is needed, starts
 * the trim. It reads both slider thumbs and the mute box, posts the placeholder state, and runs
 * TrimVideoCallable in the background. The result passes through TrimResultContinuation and then
 * StateContinuation for the task. A "trim_video" analytics event is logged on every tap, trimmed
 * or not.
 */
package app.editor.video.trim;

import android.net.Uri;
import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import toolkit.core.analytics.AnalyticsEvent;
import lib.commons.core.state.StateContinuation;
import lib.commons.core.state.ViewState;
import bolts.Task;

public final class TrimAndShareClickListener implements View.OnClickListener {

    public final TrimVideoFragment fragment;

    public TrimAndShareClickListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TrimVideoFragment f = this.fragment;
        f.videoViewPresenter.showPlayIcon();
        if (f.isTrimNeeded()) {
            TrimVideoTask task = f.trimVideoTask;
            Uri videoUri = f.getVideoUri();
            long trimStartMs = f.getBinding().rangeSlider.getValues().get(0).longValue();
            long trimEndMs = f.getBinding().rangeSlider.getValues().get(1).longValue();
            boolean muteVideo = f.getBinding().muteCheckBox.isChecked();
            // The source Uri goes into selectedUris before the background work starts.
            task.selectedUris.add(videoUri);
            ViewState loadingState = PlayerState.PLAYER_STATE;
            // The placeholder is posted before the background call, so it shows while the trim
            // runs.
            task.state.post(loadingState);
            TrimVideoCallable trimCallable = new TrimVideoCallable(task, videoUri, trimStartMs, trimEndMs, muteVideo);
            // The continuations run in order: TrimResultContinuation maps the trim result first,
            // then StateContinuation hands it to the task.
            Task.callInBackground(trimCallable).continueWith(TrimResultContinuation.INSTANCE).continueWith(new StateContinuation(task));
        }
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(v.getContext());
        event.name = "trim_video";
        boolean muted = f.getBinding().muteCheckBox.isChecked();
        // The mute flag is read again here, so the event records the box as it is when logging.
        event.params.bundle.putBoolean("mute_video", muted);
        event.log();
    }
}
