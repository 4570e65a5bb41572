/*
 * Reads the lifecycle of the fragment's view rather than that of the fragment.
 */
package e.a.e.a.b.m;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle of a fragment's view: presenters bound to it stop with the view.
 */
public class LifecycleHolderImpl implements LifecycleHolder {

    public final Fragment fragment;

    public LifecycleHolderImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Lifecycle getLifecycleOwner() {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // call this only between onCreateView and onDestroyView.
        return fragment.getViewLifecycleOwner().getLifecycle();
    }
}
