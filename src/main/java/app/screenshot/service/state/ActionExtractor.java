/*
 * A shared function that reads an intent's action string.
 */
package app.screenshot.service.state;

import android.content.Intent;

import java.util.function.Function;

/**
 * The action of an intent sent to the capture service; a missing action maps to nothing.
 */
public final class ActionExtractor implements Function<Intent, String> {
    public static final ActionExtractor INSTANCE = new ActionExtractor();

    @Override
    public String apply(Intent intent) {
        // Returns null when the intent has no action; the caller picks the fallback.
        return intent.getAction();
    }
}
