/*
 * Filters intents by action; a null intent or any other action gives false.
 */
package corelib.base.predicate;

import android.content.Intent;

import java.util.function.Predicate;

/**
 * Accepts an intent with the given action.
 */
public class ActionPredicate implements Predicate<Intent> {
    public final String action;

    public ActionPredicate(String action) {
        this.action = action;
    }

    @Override
    public boolean test(Intent intent) {
        // The comparison is exact and case-sensitive, and action must not be null, or equals
        // throws NullPointerException.
        return intent != null && action.equals(intent.getAction());
    }
}
