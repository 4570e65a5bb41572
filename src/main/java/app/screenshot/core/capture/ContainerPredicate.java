/*
 * Predicate that holds a class and keeps the lifecycle components that are instances of it,
 * subclasses included; a null component never matches.
 */
package app.screenshot.core.capture;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Predicate;

/**
 * Keeps the lifecycle components that are instances of the looked-for class.
 */
public final class ContainerPredicate implements Predicate<LifecycleComponent<?>> {

    public final Class<?> type;

    public ContainerPredicate(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(LifecycleComponent<?> component) {
        return type.isInstance(component);
    }
}
