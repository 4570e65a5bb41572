/*
 * Turns a RecordingQuality into the CamcorderProfile for its camcorder quality level through the
 * shared INSTANCE; any other argument type fails the cast.
 */
package app.recorder.service;

import android.media.CamcorderProfile;

import app.recorder.quality.RecordingQuality;
import java.util.function.Function;

public final class CamcorderProfileMapper implements Function {



 public static final CamcorderProfileMapper INSTANCE = new CamcorderProfileMapper();

 @Override public final Object apply(Object arg0) {
  return CamcorderProfile.get(((RecordingQuality) arg0).getCamcorderQuality());
 }
}
