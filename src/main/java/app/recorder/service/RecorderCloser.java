/*
 * Releases the ScreenRecorder it is given through the shared INSTANCE; an error from release
 * reaches the caller.
 */
package app.recorder.service;

import lib.android.recorder.ScreenRecorder;
import java.util.function.Consumer;

public final class RecorderCloser implements Consumer {



 public static final RecorderCloser INSTANCE = new RecorderCloser();

 @Override public final void accept(Object arg0) {
  ((ScreenRecorder) arg0).release();
 }
}
