/*
 * Presenter for the countdown view. It holds the Context that the countdown helpers read, plus one
 * shared PermissionRequest used to check overlay permission.
 */
package app.recorder.countdown;

import android.annotation.SuppressLint;
import android.content.Context;

import app.common.mvp.BasePresenter;
import app.lib.android.commons.base.permission.PermissionRequest;

public class CountdownPresenter extends BasePresenter {
  public static final PermissionRequest overlayPermissionChecker =
      PermissionRequest.getInstance();
  @SuppressLint("StaticFieldLeak") public final Context context;

  public CountdownPresenter(Context context) {
    this.context = context;
  }
}
