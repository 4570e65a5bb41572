/*
 * Creates a recorder from the factory and starts it with the given RecordingRequest. On success
 * the callback gets onReady through RecorderStartedHandler; on any failure it gets onRetry
 * instead.
 */
package app.recorder.service;

import lib.android.recorder.RecordingRequest;
import lib.android.recorder.ScreenRecorder;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class RecorderStarter implements Consumer {


 public final ScreenRecorderStarter owner;
 public final Supplier factory;
 public final ScreenRecorderStarter.RecorderCallback listener;

 public RecorderStarter(ScreenRecorderStarter owner, Supplier factory, ScreenRecorderStarter.RecorderCallback listener) {
  this.owner = owner;
  this.factory = factory;
  this.listener = listener;
 }

 @Override public final void accept(Object arg0) {
  RecordingRequest request = (RecordingRequest) arg0;
  ScreenRecorder recorder;
  try {
   recorder = (ScreenRecorder) factory.get();
   try {
    recorder.startScreenRecordingOrThrow(request);
   } catch (Throwable error) {
    // Release the recorder and clean up its output before reporting the failure.
    Optional.ofNullable(recorder).ifPresent(RecorderReleaser.INSTANCE);
    // Runs only when owner.outputConfig is set, and its URI then goes to RecordingUriDeleter.
    Optional.ofNullable(owner.outputConfig).map(OutputUriGetter.INSTANCE).ifPresent(new RecordingUriDeleter(owner));
    throw error;
   }
  } catch (Throwable error) {
   listener.onRetry(error);
   // The outer catch takes both a factory failure and the rethrown start failure; clearing
   // recorder keeps the started handler below from running.
   recorder = null;
  }
  Optional.ofNullable(recorder).ifPresent(new RecorderStartedHandler(owner, listener));
 }
}
