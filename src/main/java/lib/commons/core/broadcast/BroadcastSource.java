/*
 * Fans one BroadcastReceiver out to many observers: each onReceive walks the observer set and
 * passes the same context and intent to each observer in turn. The source never registers the
 * receiver itself. Adding the same observer twice keeps only one entry, because the collection is
 * a set.
 */
package lib.commons.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One broadcast receiver, registered by its owner with config's filter, that hands each broadcast
 * to every observer added to it.
 */
public class BroadcastSource {

    public final Config config;
    /**
     * Copy-on-write, so an observer may remove itself while a broadcast is handed out.
     */
    public final Collection<BroadcastObserver> observers = new CopyOnWriteArraySet<>();
    public final BroadcastReceiver receiver = new Receiver();

    public BroadcastSource(Config config) {
        this.config = config;
    }

    /**
     * The broadcasts the receiver is registered for.
     */
    public static class Config {
        public final IntentFilter intentFilter;

        public Config(IntentFilter intentFilter) {
            this.intentFilter = intentFilter;
        }
    }

    /**
     * This class is inner rather than static so that it can read the enclosing source's observers.
     * An observer that throws stops the later observers from hearing that broadcast.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (BroadcastObserver observer : observers) {
                observer.onReceive(context, intent);
            }
        }
    }
}
