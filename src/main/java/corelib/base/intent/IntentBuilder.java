/*
 * Subclasses supply build(); start launches a freshly built intent.
 */
package corelib.base.intent;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import lib.android.base.load.Loadable;

/**
 * Builds an intent on demand; subclasses say which.
 */
public abstract class IntentBuilder<T> implements Loadable<T> {

    @Override
    public abstract Intent build();

    /** Starts the built intent from the fragment. */
    public void start(Fragment fragment) {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached,
        // so call this only while it is attached.
        fragment.startActivity(build());
    }
}
