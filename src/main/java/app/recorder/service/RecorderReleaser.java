/*
 * Pauses and then releases a ScreenRecorder, logging and swallowing any Throwable from either
 * step.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;
import java.util.function.Consumer;
import timber.log.Timber;

public final class RecorderReleaser implements Consumer {



 public static final RecorderReleaser INSTANCE = new RecorderReleaser();

 @Override public final void accept(Object arg0) {
  ScreenRecorder recorder = (ScreenRecorder) arg0;
  try {
   recorder.pauseRecording();
  } catch (Throwable error) {
   Timber.d(error);
  }
  // A separate try keeps a failing pause from skipping the release.
  try {
   recorder.release();
  } catch (Throwable error) {
   Timber.d(error);
  }
 }
}
