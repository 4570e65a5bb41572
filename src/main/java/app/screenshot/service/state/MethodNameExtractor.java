/*
 * Reads from an intent the label of the trigger that asked for a screenshot.
 */
package app.screenshot.service.state;

import android.content.Intent;

import java.util.function.Function;

/**
 * How a screenshot was asked for (tile, notification, ...), from the "screenshot_method" extra of
 * the request; absent maps to nothing.
 */
public final class MethodNameExtractor implements Function<Intent, String> {
    public static final MethodNameExtractor INSTANCE = new MethodNameExtractor();

    @Override
    public String apply(Intent intent) {
        // getStringExtra returns null when the "screenshot_method" extra is missing.
        return intent.getStringExtra("screenshot_method");
    }
}
