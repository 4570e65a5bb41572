/*
 * Base for lifecycle components that hold one target object and take their priority from shared
 * defaults.
 */
package app.capture.lifecycle;

public abstract class ComponentHolder<T> implements LifecycleComponent<T> {

    public T target;

    @Override
    public T getTarget() {
        return target;
    }

    @Override
    public int getPriority() {
        return LifecycleComponentDefaults.priorityOf(this);
    }
}
