/*
 * A shared supplier whose value is an empty action string.
 */
package app.screenshot.service.state;

import java.util.function.Supplier;

/**
 * The action of an intent that has none (or of no intent): the empty string, which the dispatch
 * only logs.
 */
public final class EmptyActionSupplier implements Supplier<String> {
    public static final EmptyActionSupplier INSTANCE = new EmptyActionSupplier();

    @Override
    public String get() {
        // An empty string rather than null, so callers can use the result without a null check.
        return "";
    }
}
