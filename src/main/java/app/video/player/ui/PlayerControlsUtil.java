/*
 * Holds a binding hook for PlayerControls that has no effect when called.
 */
package app.video.player.ui;

public final class PlayerControlsUtil {
    public static void bindControls(PlayerControls playerControls) {
        // Intentionally does nothing
    }
}
