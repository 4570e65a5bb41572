/*
 * One-method listener with no arguments; it carries only the signal.
 */
package app.ui.callback;

/**
 * Told once the thing it waits for is ready to use.
 */
public interface ReadyCallback {

    void onReady();
}
