/*
 * Fixed value returned by ExtractorFactory.create; a field is 0 when its option was off, when the
 * key was missing, or when its text was not an integer.
 */
package lib.core.media.metadata;

/**
 * A video's size and bit rate in bits per second; 0 where not asked for or not known.
 */
public class ExtractResult {
    public final int width;

    public final int height;

    public final int bitRate;

    public ExtractResult(int width, int height, int bitRate) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        return "ExtractResult{width=" + width + ", height=" + height + ", bitRate=" + bitRate + '}';
    }
}
