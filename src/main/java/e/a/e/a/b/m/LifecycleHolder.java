/*
 * Returns a Lifecycle through getLifecycleOwner for presenters to follow.
 */
package e.a.e.a.b.m;

import androidx.lifecycle.Lifecycle;

/**
 * Gives the lifecycle a screen's presenters follow.
 */
public interface LifecycleHolder {

    Lifecycle getLifecycleOwner();
}
