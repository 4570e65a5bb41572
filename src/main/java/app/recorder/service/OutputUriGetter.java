/*
 * Raw Function, shared as one stateless instance, that pulls the output uri out of a
 * RecordingOptions.
 */
package app.recorder.service;

import java.util.function.Function;

/**
 * Returns the outputUri of RecordingOptions. A null result becomes an empty Optional when used
 * through map.
 */
public final class OutputUriGetter implements Function {



 public static final OutputUriGetter INSTANCE = new OutputUriGetter();

 @Override public final Object apply(Object arg0) {
  // Any argument other than a RecordingOptions fails this cast.
  return ((RecordingOptions) arg0).outputUri;
 }
}
