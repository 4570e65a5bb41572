/*
 * Recorder state listener that checks progress against a stored duration limit. When the limit is
 * passed, it toggles recording through the capture service's controller and posts a timer
 * notification naming the limit. Every other state event is passed unchanged to StateDispatcher,
 * with this listener as the source.
 */
package app.recorder.service;

import android.app.Notification;
import android.content.Context;

import app.settings.duration.RecordingDurationStore;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import common.recorder.StateDispatcher;

/**
 * Enforces the recording time limit on progress. Every other callback goes to StateDispatcher.
 */
public class RecordingTimeLimitListener implements StateCallbacks {


  /**
   * Must be set before onProgress runs, because it is dereferenced there.
   */
  public CaptureService captureService;

  /**
   * Used only to reach NotificationManagerCompat; the notification itself is built with the
   * duration store's context.
   */
  public final Context context;

  public RecordingTimeLimitListener(Context context) {
    this.context = context;
  }

  @Override
  public void onStopFailed(Throwable error) {
    StateDispatcher.onStopFailed(this, error);
  }

  @Override
  public void onStartFailed(Throwable error) {
    StateDispatcher.onStartFailed(this, error);
  }

  @Override
  public void onResumed() {
    StateDispatcher.onResumed(this);
  }

  @Override
  public void onError(Throwable error) {
    StateDispatcher.onError(this, error);
  }

  @Override
  public void onResumeFailed(Throwable error) {
    StateDispatcher.onResumeFailed(this, error);
  }

  @Override
  public void onStopped() {
    StateDispatcher.onStopped(this);
  }

  @Override
  public void onPaused() {
    StateDispatcher.onPaused(this);
  }

  @Override
  public void onPauseFailed(Throwable error) {
    StateDispatcher.onPauseFailed(this, error);
  }

  @Override
  public void onProgress(long duration) {
    // Without a stored duration there is no limit, so progress is ignored.
    if (captureService.recorder.hasStoredDuration()) {
      RecordingDurationStore recordingDurationStore = captureService.recorder;
      // The limit is the stored amount converted to seconds by the unit's TimeUnit, and only going
      // past it counts. With an amount of 5 and a minutes unit the limit is 300, so progress 300
      // keeps recording and 301 stops it.
      final boolean exceeded = duration > recordingDurationStore.getUnit().timeUnit
          .toSeconds(recordingDurationStore.getAmount());
      if (exceeded) {
        // Stops first, then builds a notice that states the limit's amount with its unit's label.
        captureService.controller.toggleRecording("rec_time_limit");

        // Read again after the toggle, so the notice uses whatever store the service holds at that
        // point.
        recordingDurationStore = captureService.recorder;
        // Built on the channel id named here; on Android 8 and later the channel must already
        // exist for the notice to show.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(recordingDurationStore.context,
                                          "captureServiceNotificationChannelId"
        );
        builder.setSmallIcon(R.drawable.ic_baseline_timer_24);
        builder.setContentTitle(recordingDurationStore.context.getString(
            R.string.limited_duration_rec_pref_title));
        builder.setContentText(recordingDurationStore.context.getString(R.string.limited_duration_rec_pref_summary,
                                                                       recordingDurationStore.getAmount(),
                                                                       recordingDurationStore.context.getString(
                                                                           recordingDurationStore.getUnit()
                                                                               .labelRes)
        ));
        Notification notification = builder.build();

        // Posted on every progress call past the limit, not only the first, always with id 102.
        androidx.core.app.NotificationManagerCompat.from(
            context).notify(102,
                       notification
        );
      }
    }
  }

  @Override
  public void onRecordingSaved(PlaybackError playbackError) {
    StateDispatcher.onRecordingSaved(this, playbackError);
  }
}
