/*
 * Creates a new ScreenRecordFlag on each get(), taking the preferences from prefsProvider at that
 * call rather than at construction.
 */
package app.feature.flags;

import lib.commons.prefs.SharedPrefs;
import javax.inject.Provider;

public final class ScreenRecordFlagFactory implements Provider {
  public final Provider<SharedPrefs> prefsProvider;

  public ScreenRecordFlagFactory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return new ScreenRecordFlag(prefsProvider.get());
  }
}
