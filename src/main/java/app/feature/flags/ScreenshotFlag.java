/*
 * Records whether the user has taken a screenshot and exposes that as a Condition.
 * onScreenshotTaken stores a boolean key in shared preferences, and isMet reads it with a default
 * of false. Capture start and failure callbacks are passed to Callbacks with this instance.
 */
package app.feature.flags;

import android.graphics.Bitmap;

import app.commons.android.library.capture.Callbacks;
import app.commons.android.library.capture.CaptureCallbacks;
import lib.commons.feature.condition.Condition;
import lib.commons.feature.condition.Conditions;
import lib.commons.prefs.SharedPrefs;
import timber.log.Timber;

public class ScreenshotFlag implements Condition, CaptureCallbacks {

  public final SharedPrefs prefs;

  public ScreenshotFlag(SharedPrefs prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onScreenshotTaken(Bitmap value) {
    // Writes only when the key is missing, so a value already present is never overwritten.
    if (!prefs.contains("pref_key_user_took_screenshot")) {
      prefs.putBoolean("pref_key_user_took_screenshot", true);
    }
  }

  @Override
  public void onCaptureStarted() {
    Callbacks.onCaptureStarted(this);
  }

  @Override
  public void onCaptureFailed(Throwable error) {
    Callbacks.onCaptureFailed(this, error);
  }

  @Override
  public boolean isMet() {
    boolean userTookScreenshot =
        prefs.getBoolean("pref_key_user_took_screenshot", false);
    Timber.d("user took a screenshot = %b", userTookScreenshot);
    return userTookScreenshot;
  }

  @Override
  public Condition and(Condition other) {
    return Conditions.and(this, other);
  }
}
