package app.feature.flags;

import lib.commons.prefs.SharedPrefs;

public final class ScreenRecordFlagFactory implements i.a.a {
  public final i.a.a<SharedPrefs> prefsProvider;

  public ScreenRecordFlagFactory(i.a.a<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return new ScreenRecordFlag(prefsProvider.get());
  }
}
