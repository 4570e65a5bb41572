package e.f.b.c;

import com.google.common.base.Preconditions;

/**
 * Static argument checks that the shrinker merged into one class; each is one Guava
 * Preconditions call.
 */
public final class a {

    private a() {
    }

    /**
     * Throws NullPointerException with the message when the reference is null, else returns it.
     */
    public static <T> T r(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Throws IllegalArgumentException with the message when the expression is false.
     */
    public static void k(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * Throws IllegalArgumentException with the template filled with the argument (each %s) when
     * the expression is false.
     */
    public static void l(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
        Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArg);
    }
}
