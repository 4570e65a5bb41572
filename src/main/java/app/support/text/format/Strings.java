/*
 * Helpers for building strings.
 */
package app.support.text.format;

/**
 * String helpers.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Joins the parts in order; a null part is written as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) uses String.valueOf, so concat("a", null, 1) gives "anull1", and no
            // parts give "".
            builder.append(part);
        }
        return builder.toString();
    }
}
