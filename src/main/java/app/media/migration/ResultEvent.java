/*
 * Delivers a finished MigrationResult to observers through onComplete; each observer must be a
 * MigrationObserver or the cast throws.
 */
package app.media.migration;

import lib.commons.observable.ObserverEvent;

public class ResultEvent implements ObserverEvent {

    public final MigrationResult result;

    public ResultEvent(MigrationResult result) {
        this.result = result;
    }

    @Override
    public void applyTo(final Object o) {
        ((MigrationObserver) o).onComplete(result);
    }
}
