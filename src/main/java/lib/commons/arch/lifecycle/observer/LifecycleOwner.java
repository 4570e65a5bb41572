package lib.commons.arch.lifecycle.observer;

/**
 * An owner a LifecycleObserver can be attached to.
 */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
