/*
 * Parses the text typed in the duration dialog into a Long, and returns null for anything that is
 * not a whole number.
 */
package app.settings.duration;

import java.util.function.Function;

/**
 * Parses the entered duration amount; text that is not a number maps to null (empty).
 */
public final class AmountMapper implements Function<CharSequence, Long> {

    public static final AmountMapper INSTANCE = new AmountMapper();

    private AmountMapper() {
    }

    @Override // java.util.function.Function
    public final Long apply(CharSequence text) {
        try {
            // Whitespace is trimmed first, so " 15 " gives 15. Inputs like "1.5", "" or a number
            // outside the long range throw NumberFormatException and give null.
            return Long.parseLong(text.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
