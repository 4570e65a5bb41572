package app.media.migration;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.mediastore.DefaultMediaRepository;

/**
 * The field named settingsProvider supplies the DefaultMediaRepository that becomes the migrator's
 * mediaStore. Arguments are passed in constructor order: context, locations, repository.
 */
public final class LegacyFileMigratorProvider implements Provider<LegacyFileMigrator> {
  public final Provider<Context> contextProvider;
  public final Provider<OutputLocations> outputLocationsProvider;
  public final Provider<DefaultMediaRepository> settingsProvider;

  public LegacyFileMigratorProvider(Provider<Context> contextProvider, Provider<OutputLocations> outputLocationsProvider, Provider<DefaultMediaRepository> settingsProvider) {
    this.contextProvider = contextProvider;
    this.outputLocationsProvider = outputLocationsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LegacyFileMigrator get() {
    return new LegacyFileMigrator(contextProvider.get(), outputLocationsProvider.get(), settingsProvider.get());
  }
}
