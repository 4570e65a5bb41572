/*
 * Casts a lifecycle component to one fixed class, for use as a mapping function.
 */
package app.capture;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Function;

import java.util.Objects;

public final class TypeCaster<T> implements Function<LifecycleComponent<?>, T> {

    public final Class<T> type;

    public TypeCaster(Class<T> type) {
        this.type = type;
    }

    @Override
    public T apply(LifecycleComponent<?> lifecycleComponent) {
        // A component of the wrong type throws ClassCastException, and a null component passes the
        // cast but then fails requireNonNull.
        return Objects.requireNonNull(type.cast(lifecycleComponent));
    }
}
