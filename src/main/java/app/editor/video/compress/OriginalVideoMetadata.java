/*
 * Immutable description of the source video (its Uri, byte size, pixel dimensions and bit rate) as
 * read by VideoMetadataLoader and later passed to the compressor.
 */
package app.editor.video.compress;

import android.net.Uri;

public class OriginalVideoMetadata {
    public final int bitRate;
    public final int height;
    /**
     * Taken from the file descriptor's stat size; VideoMetadataLoader rejects -1 before it builds
     * this object.
     */
    public final long sizeBytes;
    public final Uri uri;
    /**
     * Used together with height to derive the one-third, two-thirds and full target resolutions.
     */
    public final int width;

    public OriginalVideoMetadata(Uri uri, long sizeBytes, int width, int height, int bitRate) {
        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OriginalVideoMetadata{");
        sb.append("uri=");
        sb.append(this.uri);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", bitRate=");
        sb.append(this.bitRate);
        sb.append('}');
        return sb.toString();
    }
}
