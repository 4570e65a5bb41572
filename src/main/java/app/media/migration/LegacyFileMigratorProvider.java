/*
 * Supplies a new LegacyFileMigrator on each get call, taking the context, output locations and
 * repository from their own providers at that moment.
 */
package app.media.migration;

import android.content.Context;

import javax.inject.Provider;

import lib.commons.mediastore.DefaultMediaRepository;

/**
 * Builds a LegacyFileMigrator whose mediaStore is the provided DefaultMediaRepository. Arguments
 * are passed in constructor order: context, locations, repository.
 */
public final class LegacyFileMigratorProvider implements Provider<LegacyFileMigrator> {
  /**
   * These are held as providers rather than values, so each dependency is resolved only when get
   * runs.
   */
  public final Provider<Context> contextProvider;
  public final Provider<OutputLocations> outputLocationsProvider;
  public final Provider<DefaultMediaRepository> defaultMediaRepositoryProvider;

  public LegacyFileMigratorProvider(Provider<Context> contextProvider, Provider<OutputLocations> outputLocationsProvider, Provider<DefaultMediaRepository> defaultMediaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.outputLocationsProvider = outputLocationsProvider;
    this.defaultMediaRepositoryProvider = defaultMediaRepositoryProvider;
  }

  @Override
  public LegacyFileMigrator get() {
    // Nothing is cached, so two get calls yield two migrators, each with its own listener set.
    return new LegacyFileMigrator(contextProvider.get(), outputLocationsProvider.get(), defaultMediaRepositoryProvider.get());
  }
}
