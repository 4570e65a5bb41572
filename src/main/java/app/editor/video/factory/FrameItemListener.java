/*
 * Callbacks through which a view learns of frame items being added or removed.
 */
package app.editor.video.factory;

public interface FrameItemListener {
    void onItemAdded(FrameItem item);

    void onItemRemoved(FrameItem item);
}
