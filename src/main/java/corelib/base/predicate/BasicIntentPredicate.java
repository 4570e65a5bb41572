/*
 * Stateless test shared through INSTANCE; a null intent, or one without a data URI, fails.
 */
package corelib.base.predicate;

import android.content.Intent;

import java.util.function.Predicate;

/**
 * Accepts an intent that names the data it acts on.
 */
public class BasicIntentPredicate implements Predicate<Intent> {
    public static final BasicIntentPredicate INSTANCE = new BasicIntentPredicate();

    @Override
    public boolean test(Intent intent) {
        return intent != null && intent.getData() != null;
    }
}
