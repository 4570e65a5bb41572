/*
 * Returns the shared immutable empty list, so callers may read it but any add throws
 * UnsupportedOperationException.
 */
package app.capture.grid;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * The selected keys when there is no selection tracker yet: none.
 */
public final class EmptyListSupplier implements Supplier<List<Object>> {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public List<Object> get() {
        return Collections.emptyList();
    }
}
