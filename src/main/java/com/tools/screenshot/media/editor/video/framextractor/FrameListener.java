/*
 * Each frame gets two callbacks: first with a new, still-loading item, then once more with the
 * same item after it is saved or has failed.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import app.editor.video.factory.FrameItem;

/**
 * Told when a frame is asked for (its item is new and still loading) and when the item is done
 * (saved or failed).
 */
public interface FrameListener {

    void onFrameExtracted(FrameItem frameItem);

    void onFrameUpdated(FrameItem frameItem);
}
