/*
 * applyTo receives each observer as a plain Object, always on the main thread.
 */
package lib.commons.observable;

/**
 * One event of an ObservableComponent, applied to each of its observers in turn.
 */
public interface ObserverEvent {

    void applyTo(Object observer);
}
