/*
 * Builds the Migrator handed to consumers. It obtains both concrete migrators, the analytics
 * listener and the no-op migrator. It attaches the listener to the migrator chosen by
 * PermissionChecker.requiresMediaStore, then returns the no-op migrator.
 */
package app.media.migration;

import java.util.Objects;

import javax.inject.Provider;

import com.shared.library.android.commons.PermissionChecker;

public final class MigrationModuleProvider implements Provider<Migrator> {
    public final Provider<MediaStoreMigrator> mediaStoreProvider;
    public final Provider<LegacyFileMigrator> legacyProvider;
    public final Provider<AnalyticsMigrationListener> listenerProvider;
    public final Provider<NoOpMigrator> noOpProvider;

    public MigrationModuleProvider(Provider<MediaStoreMigrator> mediaStoreProvider, Provider<LegacyFileMigrator> legacyProvider, Provider<AnalyticsMigrationListener> listenerProvider, Provider<NoOpMigrator> noOpProvider) {
        this.mediaStoreProvider = mediaStoreProvider;
        this.legacyProvider = legacyProvider;
        this.listenerProvider = listenerProvider;
        this.noOpProvider = noOpProvider;
    }

    @Override
    public Migrator get() {
        // All four providers are called on every get, even for the objects that are not returned.
        MediaStoreMigrator mediaStoreMigrator = mediaStoreProvider.get();
        LegacyFileMigrator legacyFileMigrator = legacyProvider.get();
        AnalyticsMigrationListener listener = listenerProvider.get();
        NoOpMigrator noOpMigrator = noOpProvider.get();
        // The analytics listener goes to the migrator matching the platform, while the no-op migrator is what gets provided.
        AbstractMigrator<?> migrator = PermissionChecker.requiresMediaStore() ? mediaStoreMigrator : legacyFileMigrator;
        // This adds straight to the public listeners field rather than through addListener; the
        // effect is the same HashSet add.
        migrator.listeners.add(listener);
        // A null from the no-op provider fails here with a NullPointerException carrying this
        // message.
        Objects.requireNonNull(noOpMigrator, "Cannot return null from a non-@Nullable @Provides method");
        return noOpMigrator;
    }
}
