/*
 * Creates a new OutputLocations over the SharedPrefs its provider yields each time get is called;
 * no instance is reused.
 */
package app.media.migration;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

public final class OutputLocationsProvider implements Provider<OutputLocations> {
  public final Provider<SharedPrefs> sharedPrefsProvider;

  public OutputLocationsProvider(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OutputLocations get() {
    return new OutputLocations(sharedPrefsProvider.get());
  }
}
