/*
 * Callback for BroadcastSource. The default body writes a verbose log with the implementing
 * class's simple name and the intent action.
 */
package lib.commons.core.broadcast;

import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * Told of each broadcast its BroadcastSource receives. The default only logs it.
 */
public interface BroadcastObserver {

    default void onReceive(Context context, Intent intent) {
        Timber.v("%s received %s", getClass().getSimpleName(), intent.getAction());
    }
}
