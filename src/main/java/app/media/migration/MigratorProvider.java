/*
 * Creates a new MigrationController around whatever Migrator the injected provider yields, so each
 * get registers a controller as that migrator's listener.
 */
package app.media.migration;

import javax.inject.Provider;

public final class MigratorProvider implements Provider<MigrationController> {
  public final Provider<Migrator> migratorProvider;

  public MigratorProvider(Provider<Migrator> migratorProvider) {
    this.migratorProvider = migratorProvider;
  }

  @Override
  public MigrationController get() {
    return new MigrationController(migratorProvider.get());
  }
}
