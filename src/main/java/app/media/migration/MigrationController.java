/*
 * Starts the wrapped migrator on a background task, one run at a time, and passes its progress on
 * to observers as ProgressEvent.
 */
package app.media.migration;

import java.util.concurrent.atomic.AtomicBoolean;

import lib.commons.observable.ObservableComponent;
import timber.log.Timber;
import bolts.Task;

public class MigrationController extends ObservableComponent implements Migrator, Migrator.MigrationListener {

  public final Migrator migrator;
  /**
   * True from the start of a run until MigrationTaskCallback clears it when the task finishes.
   */
  public final AtomicBoolean migrating = new AtomicBoolean(false);

  public MigrationController(Migrator migrator) {
    this.migrator = migrator;
    migrator.addListener(this);
  }

  // Runs the migration in the background; the outcome reaches observers through MigrationTaskCallback.
  @Override
  public MigrationResult migrate() {
    // getAndSet checks and claims the flag in one atomic step, so two concurrent calls cannot both
    // start a task.
    if (!migrating.getAndSet(true)) {
      Task.callInBackground(new MigrationCallable(migrator))
          .continueWith(new MigrationTaskCallback(this));
    } else {
      Timber.d("Already migrating media");
    }
    return null;
  }

  @Override
  public void onProgress(final int progress) {
    observers.dispatch(new ProgressEvent(progress));
  }

  @Override
  public void dispose() {
    migrator.removeListener(this);
  }

}
