package lib.core.media.compress;

/**
 * Hears how far a running video compression has come.
 */
public interface CompressProgressListener {
    /** Progress of the compression, 0 to 100. */
    void onProgressChanged(float progress);
}
