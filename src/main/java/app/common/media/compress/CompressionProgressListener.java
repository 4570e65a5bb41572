/*
 * Adapts CompressProgressListener: its onProgressChanged default forwards the value unchanged to
 * onProgress. An implementation, or a lambda since onProgress is the only abstract method,
 * supplies just onProgress.
 */
package app.common.media.compress;

import lib.core.media.compress.CompressProgressListener;

/**
 * A compression progress listener that takes the progress as onProgress; it can be handed to any
 * compressor that reports through CompressProgressListener.
 */
public interface CompressionProgressListener extends CompressProgressListener {
    /** Progress of the compression, 0 to 100. */
    void onProgress(float progress);

    @Override
    default void onProgressChanged(float progress) {
        onProgress(progress);
    }
}
