/*
 * Supplies a new, empty Intent as the fallback for the notification's Edit action.
 */
package app.screenshot.feedback;

import android.content.Intent;

import java.util.function.Supplier;

/**
 * The intent of the screenshot notification's Edit action when no editor intent can be made for
 * the saved image: an empty one, which opens nothing.
 */
public final class EmptyIntentSupplier implements Supplier<Intent> {
    public static final EmptyIntentSupplier EMPTY_INTENT = new EmptyIntentSupplier();

    @Override
    public Intent get() {
        // A new instance on each call, so one caller changing it cannot affect another.
        return new Intent();
    }
}
