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
   public final Provider<SharedPrefs> busProvider;
   public final Provider<OutputLocations> loaderProvider;

   public MediaSliderQueryProvider(Provider<Context> contextProvider, Provider<SharedPrefs> busProvider, Provider<OutputLocations> loaderProvider) {
      this.contextProvider = contextProvider;
      this.busProvider = busProvider;
      this.loaderProvider = loaderProvider;
   }

   /**
    * Each call resolves all three providers and returns a new adapter; no instance is cached. The
    * busProvider supplies the SharedPrefs.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      SharedPrefs preferences = this.busProvider.get();
      OutputLocations loader = this.loaderProvider.get();
      return new MediaSliderQuery(context, preferences, loader);
   }
}
