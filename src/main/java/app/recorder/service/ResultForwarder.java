/*
 * Registers each BaseCaptureHandler it receives with the target registry; a value of any other
 * type fails the cast with ClassCastException.
 */
package app.recorder.service;

import app.capture.base.BaseCaptureHandler;
import lib.core.observer.ListenerRegistry;
import java.util.function.Consumer;

public final class ResultForwarder implements Consumer {
 public final ListenerRegistry target;

 public ResultForwarder(ListenerRegistry target) {
  this.target = target;
 }

 @Override public final void accept(Object arg0) {
  target.addListener((BaseCaptureHandler) arg0);
 }
}
