/*
 * Runs a migration over a list of legacy media items that a subclass supplies, and reports
 * progress, errors and a final result to registered listeners. migrate checks the write-storage
 * permission, then migrateItems lists the items and calls migrateItem on each, counting successes
 * in one shared MigrationResult.
 */
package app.media.migration;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.lib.android.commons.base.permission.PermissionRequest;
import common.util.LiveDataUtils;
import timber.log.Timber;

public abstract class AbstractMigrator<LEGACY_MEDIA> implements Migrator {

  /**
   * Listeners are kept in a HashSet, so adding the same listener twice notifies it once, and the
   * order of notification is unspecified.
   */
  public final Set<Migrator.MigrationListener> listeners = new HashSet<>();
  public final Context context;

  public AbstractMigrator(Context context) {
    this.context = context;
  }

  @Override
  public void addListener(final MigrationListener migrationListener) {
    listeners.add(migrationListener);
  }

  @Override
  public void removeListener(final MigrationListener migrationListener) {
    listeners.remove(migrationListener);
  }

  public long startTime;

  @Override
  public MigrationResult migrate() {

    MigrationResult result = new MigrationResult();
    try {
      startTime = SystemClock.uptimeMillis();
      // Without the permission no item is touched, but listeners still receive a completed result
      // with total 0.
      if (PermissionRequest.writeStorage().isGranted(context)) {
        migrateItems(result);
      } else {
        Timber.d("App does not have write storage permission");
      }
    } catch (Throwable error) {
      LiveDataUtils.forEach(listeners, new ErrorConsumer(error));
      Timber.e(error);
    } finally {
      // This runs in finally, so completion is reported even after a failure such as
      // listLegacyMedia throwing.
      result.duration = Duration.ofMillis(SystemClock.uptimeMillis() - startTime);
      LiveDataUtils.forEach(listeners, new CompletedConsumer(result));
    }
    Timber.d("migrationResult=%s", result);
    return result;
  }

  public final void migrateItems(final MigrationResult result) {
    List<LEGACY_MEDIA> legacyMedia = listLegacyMedia();
    result.total = legacyMedia.size();
    for (int i = 0; i < legacyMedia.size(); i++) {
      LEGACY_MEDIA mediaFile = legacyMedia.get(i);
      // A failing item is logged and skipped, so the rest still run; it counts toward total but
      // not succeeded.
      try {
        migrateItem(mediaFile);
        result.succeeded++;
        // Progress uses the item's position: with 4 items where item 2 fails, listeners see 25, 75
        // and 100.
        LiveDataUtils.forEach(listeners, new ProgressConsumer(i + 1, legacyMedia.size()));
      } catch (Throwable e) {
        Timber.e(e);
      }
    }
  }

  public abstract List<LEGACY_MEDIA> listLegacyMedia();

  public abstract void migrateItem(LEGACY_MEDIA legacyMedia);
}
