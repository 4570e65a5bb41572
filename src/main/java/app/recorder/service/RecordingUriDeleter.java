/*
 * Consumer that passes a uri to the owner's settings for deletion, logging any failure of that
 * call.
 */
package app.recorder.service;

import android.net.Uri;

import java.util.function.Consumer;
import timber.log.Timber;

/**
 * Deletes the given Uri through the owner's media repository. Any failure is caught, so this never
 * throws.
 */
public final class RecordingUriDeleter implements Consumer {


 public final ScreenRecorderStarter owner;

 public RecordingUriDeleter(ScreenRecorderStarter owner) {
  this.owner = owner;
 }

 @Override public final void accept(Object arg0) {
  // The cast sits outside the try block; only errors raised by delete are caught.
  Uri uri = (Uri) arg0;
  try {
   owner.settings.delete(uri);
  } catch (Throwable error) {
   Timber.e(error);
  }
 }
}
