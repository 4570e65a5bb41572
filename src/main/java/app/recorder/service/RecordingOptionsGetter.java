package app.recorder.service;

import java.util.function.Function;

/**
 * Returns the outputUri of RecordingOptions. A null result becomes an empty Optional when used
 * through map.
 */
public final class RecordingOptionsGetter implements Function {



 public static final RecordingOptionsGetter INSTANCE = new RecordingOptionsGetter();

 @Override public final Object apply(Object arg0) {
  return ((RecordingOptions) arg0).outputUri;
 }
}
