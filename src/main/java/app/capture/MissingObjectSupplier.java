/*
 * Builds the exception to throw when a lookup finds no object of a given class, naming that class
 * by its simple name.
 */
package app.capture;

import java.util.function.Supplier;

public final class MissingObjectSupplier implements Supplier<RuntimeException> {

    public final Class<?> type;

    public MissingObjectSupplier(Class<?> type) {
        this.type = type;
    }

    @Override
    public RuntimeException get() {
        return new IllegalStateException("Object not found for class=" + type.getSimpleName());
    }
}
