/*
 * Filters intents by MIME type prefix; a null intent or a missing type gives false.
 */
package corelib.base.predicate;

import android.content.Intent;

import java.util.function.Predicate;

/**
 * Accepts an intent whose MIME type starts with the given prefix (e.g. "image/").
 */
public class TypePrefixPredicate implements Predicate<Intent> {
    public final String prefix;

    public TypePrefixPredicate(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean test(Intent intent) {
        // getType gives only an explicitly set type, not one resolved from the data URI, so such
        // intents fail.
        String type = intent == null ? null : intent.getType();
        return type != null && type.startsWith(prefix);
    }
}
