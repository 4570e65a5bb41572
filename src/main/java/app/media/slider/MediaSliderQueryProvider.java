/*
 * Builds MediaSliderQuery instances for injection from three providers of its dependencies.
 * Nothing is resolved at construction. Each get call asks the context, preferences and
 * output-locations providers in turn and builds a fresh query from their values.
 */
package app.media.slider;

import android.content.Context;

import app.media.migration.OutputLocations;

import javax.inject.Provider;

import lib.commons.prefs.SharedPrefs;

/**
 * Injection provider for MediaSliderQuery.
 */
public final class MediaSliderQueryProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<SharedPrefs> sharedPrefsProvider;
   public final Provider<OutputLocations> outputLocationsProvider;

   /**
    * The providers themselves are kept, not their values, so each dependency is resolved late, on
    * every get.
    */
   public MediaSliderQueryProvider(Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider, Provider<OutputLocations> outputLocationsProvider) {
      this.contextProvider = contextProvider;
      this.sharedPrefsProvider = sharedPrefsProvider;
      this.outputLocationsProvider = outputLocationsProvider;
   }

   /**
    * Each call resolves all three providers and returns a new query; no instance is cached.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      SharedPrefs preferences = this.sharedPrefsProvider.get();
      OutputLocations loader = this.outputLocationsProvider.get();
      // The parameter order matches the MediaSliderQuery constructor: context, preferences, then
      // output locations.
      return new MediaSliderQuery(context, preferences, loader);
   }
}
