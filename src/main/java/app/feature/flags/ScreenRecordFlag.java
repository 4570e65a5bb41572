/*
 * Tracks whether the user has saved a screen recording, as a Condition backed by shared
 * preferences. Every recorder state callback except onRecordingSaved is handed to StateDispatcher
 * together with this instance. onRecordingSaved sets a boolean key, and isMet reads it back with a
 * default of false. The condition therefore becomes true only once a save has been written to
 * preferences.
 */
package app.feature.flags;

import lib.commons.feature.condition.Condition;
import lib.commons.feature.condition.Conditions;
import lib.commons.prefs.SharedPrefs;
import lib.recorder.PlaybackError;
import lib.recorder.StateCallbacks;
import common.recorder.StateDispatcher;
import timber.log.Timber;

public class ScreenRecordFlag implements Condition, StateCallbacks {

  public final SharedPrefs prefs;

  public ScreenRecordFlag(SharedPrefs prefs) {
    this.prefs = prefs;
  }

  @Override
  public void onStopFailed(Throwable error) {
    StateDispatcher.onStopFailed(this, error);
  }

  @Override
  public void onStartFailed(Throwable error) {
    StateDispatcher.onStartFailed(this, error);
  }

  @Override
  public void onResumed() {
    StateDispatcher.onResumed(this);
  }

  @Override
  public void onError(Throwable error) {
    StateDispatcher.onError(this, error);
  }

  @Override
  public void onResumeFailed(Throwable error) {
    StateDispatcher.onResumeFailed(this, error);
  }

  @Override
  public void onStopped() {
    StateDispatcher.onStopped(this);
  }

  @Override
  public void onPaused() {
    StateDispatcher.onPaused(this);
  }

  @Override
  public void onPauseFailed(Throwable error) {
    StateDispatcher.onPauseFailed(this, error);
  }

  @Override
  public void onProgress(long duration) {
    StateDispatcher.onProgress(this, duration);
  }

  @Override
  public void onRecordingSaved(PlaybackError value) {
    // The key is written only when it is absent, so a value already stored is left as it is; the
    // log line below runs on every save either way.
    if (!prefs.contains("pref_key_user_created_screen_rec")) {
      prefs.putBoolean("pref_key_user_created_screen_rec", true);
    }
    Timber.d("recorded user has created screen rec");
  }

  @Override
  public boolean isMet() {
    boolean userCreatedScreenRec =
        prefs.getBoolean("pref_key_user_created_screen_rec", false);
    Timber.d("user created a screen rec = %b", userCreatedScreenRec);
    return userCreatedScreenRec;
  }

  @Override
  public Condition and(Condition other) {
    return Conditions.and(this, other);
  }
}
