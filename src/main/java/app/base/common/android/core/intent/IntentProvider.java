/*
 * Subclasses implement createIntent, which takes no arguments, so everything the intent needs must
 * be held by the subclass.
 */
package app.base.common.android.core.intent;

import android.content.Intent;

/**
 * Builds an intent on demand, e.g. when a menu item or notification action needs it.
 *
 * @param <T> what the intent is about
 */
public abstract class IntentProvider<T> {

    public abstract Intent createIntent();
}
