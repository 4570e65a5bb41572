/*
 * Supplies a fresh launcher intent for the app's package on every call, through one shared
 * stateless instance.
 */
package app.recorder.service;

import android.content.Intent;

import java.util.function.Supplier;

/**
 * Fallback target of a notification action: the app's launcher screen.
 */
public final class DefaultIntentSupplier implements Supplier<Intent> {

    public static final String APP_PACKAGE = "com.tools.screenshot";

    public static final DefaultIntentSupplier INSTANCE = new DefaultIntentSupplier();

    @Override
    public Intent get() {
        // A new Intent per call, so a caller that adds extras or flags does not change what later
        // callers get.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(APP_PACKAGE);
    }
}
