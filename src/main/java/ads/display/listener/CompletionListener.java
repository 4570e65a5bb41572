/*
 * A single no-argument callback, so a lambda or method reference fits it.
 */
package ads.display.listener;

/**
 * Told once when a step the caller waited for has finished.
 */
public interface CompletionListener {

    void onComplete();
}
