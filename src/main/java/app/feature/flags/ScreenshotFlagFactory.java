package app.feature.flags;

import lib.commons.prefs.SharedPrefs;

public final class ScreenshotFlagFactory implements i.a.a {
  public final i.a.a<SharedPrefs> prefsProvider;

  public ScreenshotFlagFactory(i.a.a<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    return new ScreenshotFlag(prefsProvider.get());
  }
}
