/*
 * A marker type that cannot be created; its only possible value is null.
 */
package app.settings.duration;

/**
 * Marks a constructor overload apart from the others; callers always pass null.
 */
public final class ConstructorMarker {

    /**
     * Private so that no instance can exist.
     */
    private ConstructorMarker() {
    }
}
