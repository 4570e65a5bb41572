package app.common.events;

import android.content.Context;

/**
 * An event that carries the context it happened in.
 */
public class ContextEvent {

    public final Context context;

    public ContextEvent(Context context) {
        this.context = context;
    }
}
