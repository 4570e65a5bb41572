/*
 * Contract for helpers that attach to an ILifecycleOwner; register only forwards to
 * addLifecycleObserver, so implementers write just that one method.
 */
package lib.lifecycle;

/**
 * Something that attaches itself to a screen's lifecycle, for example to register for activity
 * results while the screen is being created.
 */
public interface ILifecycleObserver {

    void addLifecycleObserver(ILifecycleOwner lifecycleOwner);

    /**
     * Same as addLifecycleObserver.
     */
    default void register(ILifecycleOwner lifecycleOwner) {
        addLifecycleObserver(lifecycleOwner);
    }
}
