/*
 * Detaches one observer from a broadcast source's observer collection and logs the class of the
 * removed observer at verbose level.
 */
package app.capture.lifecycle;

import lib.commons.core.broadcast.BroadcastObserver;
import lib.commons.core.broadcast.BroadcastSource;

import java.util.function.Consumer;
import timber.log.Timber;

final public class ObserverRemover implements Consumer<BroadcastObserver> {

    public final BroadcastSource receiver;

    public ObserverRemover(BroadcastSource receiver) {
        this.receiver = receiver;
    }

    @Override
    public void accept(BroadcastObserver observer) {
        receiver.observers.remove(observer);
        // The log names the source class rather than this instance, so removals from every source
        // share the same prefix.
        Timber.v("%s removed observer=%s", BroadcastSource.class.getSimpleName(), observer.getClass().getSimpleName());
    }
}
