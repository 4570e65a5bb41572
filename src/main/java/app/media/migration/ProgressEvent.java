/*
 * Carries a percentage to observers; applyTo casts each observer to MigrationObserver, so any
 * other observer type fails with ClassCastException.
 */
package app.media.migration;

import lib.commons.observable.ObserverEvent;

public class ProgressEvent implements ObserverEvent {

    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    @Override
    public void applyTo(final Object o) {
        ((MigrationObserver) o).onProgress(progress);
    }
}
