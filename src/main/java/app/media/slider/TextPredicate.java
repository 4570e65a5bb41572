/*
 * Predicate that rejects null and empty strings through TextUtils.isEmpty; text of only spaces
 * still passes, because nothing is trimmed.
 */
package app.media.slider;

import android.text.TextUtils;

import java.util.function.Predicate;

/**
 * Passes a native ad text that is there to show (not null, not empty).
 */
public final class TextPredicate implements Predicate<String> {
    public static final TextPredicate INSTANCE = new TextPredicate();

    @Override
    public boolean test(String text) {
        return !TextUtils.isEmpty(text);
    }
}
