/*
 * Builds a TimedCondition for injection: each get() reads the first-use date from the preferences
 * supplied by prefsProvider and pairs it with a span of one day.
 */
package app.feature.flags;

import lib.commons.feature.condition.TimedCondition;
import lib.commons.feature.time.FirstUseDate;
import lib.commons.prefs.SharedPrefs;

import java.time.ZonedDateTime;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class DailyExpiryProvider implements Provider {
  public final Provider<SharedPrefs> prefsProvider;

  public DailyExpiryProvider(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    ZonedDateTime date = FirstUseDate.read(prefsProvider.get());
    return new TimedCondition(date, 1L, TimeUnit.DAYS);
  }
}
