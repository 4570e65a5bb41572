/*
 * Wraps a fragment in ViewLifecycleHost so presenters and ads can take the fragment screen as
 * their lifecycle owner.
 */
package app.common.mvp;

import androidx.fragment.app.Fragment;

import lib.commons.android.support.app.lifecycle.ViewLifecycleHost;

/**
 * The lifecycle owner of a fragment screen, as presenters and ads take it.
 */
public class FragmentLifecycleOwner extends ViewLifecycleHost {

    public FragmentLifecycleOwner(Fragment fragment) {
        super(fragment);
    }
}
