/*
 * Supplies a new DefaultScreenRecorder on every get, so callers never share a recorder instance.
 */
package app.recorder.service;

import lib.android.recorder.impl.DefaultScreenRecorder;
import java.util.function.Supplier;

public final class RecorderSupplier implements Supplier {



 public static final RecorderSupplier INSTANCE = new RecorderSupplier();

 @Override public final Object get() {
  return new DefaultScreenRecorder();
 }
}
