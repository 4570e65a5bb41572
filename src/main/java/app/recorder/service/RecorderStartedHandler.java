/*
 * Hands a started recorder and the owner's outputConfig to the callback's onReady; outputConfig is
 * read when accept runs, not at construction.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;
import java.util.function.Consumer;

public final class RecorderStartedHandler implements Consumer {
 public final ScreenRecorderStarter owner;
 public final ScreenRecorderStarter.RecorderCallback listener;

 public RecorderStartedHandler(ScreenRecorderStarter owner, ScreenRecorderStarter.RecorderCallback listener) {
  this.owner = owner;
  this.listener = listener;
 }

 @Override public final void accept(Object arg0) {
  listener.onReady((ScreenRecorder) arg0, owner.outputConfig);
 }
}
