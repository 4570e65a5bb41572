/*
 * View action that asks a CountdownContract view for the overlay permission; any other view type
 * fails the cast.
 */
package app.recorder.countdown;

import lib.android.base.mvp.ViewAction;

public class RequestOverlayPermissionAction implements ViewAction {
  @Override
  public void apply(Object view) {
    ((CountdownContract) view).requestOverlayPermission();
  }
}
