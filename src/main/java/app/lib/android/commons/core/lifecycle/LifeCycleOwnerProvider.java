package app.lib.android.commons.core.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Gives the lifecycle owner that a presenter or helper should follow.
 */
public interface LifeCycleOwnerProvider {

    LifecycleOwner getLifecycleOwner();
}
