/*
 * Adapts a Fragment to ViewLifecycleOwner by asking the fragment again on every call, so nothing
 * is cached and the answers follow its current state. getContext is null while the fragment is
 * detached, and androidx's getViewLifecycleOwner throws while the fragment has no view.
 */
package lib.commons.android.support.app.lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A ViewLifecycleOwner backed by a fragment: lifecycle, context and view owner are the fragment's.
 */
public class ViewLifecycleHost implements ViewLifecycleOwner {

    public final Fragment owner;

    public ViewLifecycleHost(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    @Override
    public Context getContext() {
        return owner.getContext();
    }

    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return owner.getViewLifecycleOwner();
    }
}
