package app.lib.android.commons.core.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Provides a fragment as the lifecycle owner to follow.
 */
public class FragmentLifeCycleOwner implements LifeCycleOwnerProvider {

    public final Fragment fragment;

    public FragmentLifeCycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return fragment;
    }
}
