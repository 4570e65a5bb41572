/*
 * Holds only the fragment and asks it for its context on each call, so no context is kept past the
 * fragment's attachment. Callers must handle a null result.
 */
package lib.commons.context;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The context of a fragment, read when asked (null while it is not attached).
 */
public class FragmentContextProvider implements ContextProvider {

    public final Fragment fragment;

    public FragmentContextProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getContext();
    }
}
