/*
 * A single-method callback that receives a value once some work finishes.
 */
package app.media.editor.image.actions;

/**
 * Receiver of the outcome of a piece of work (a saved image's uri, a granted permission).
 */
public interface ResultCallback<T> {

  void onResult(T result);
}
