/*
 * An observer event that carries a migration error; applying it casts the observer to
 * MigrationObserver and calls onError.
 */
package app.media.migration;

import lib.commons.observable.ObserverEvent;

/**
 * Tells MigrationObservers that the migration task failed.
 */
public class ErrorEvent implements ObserverEvent {

    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }

    @Override
    public void applyTo(final Object o) {
        ((MigrationObserver) o).onError(error);
    }
}
