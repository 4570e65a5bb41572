/*
 * Adds to LifecycleOwner the context and view-lifecycle owner that ViewLifecycleHost reads from a
 * fragment.
 */
package lib.commons.android.support.app.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen seen as a lifecycle owner that also gives its context and the owner of its view.
 */
public interface ViewLifecycleOwner extends LifecycleOwner {

    Context getContext();

    LifecycleOwner getViewLifecycleOwner();
}
