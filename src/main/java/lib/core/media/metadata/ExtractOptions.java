/*
 * Fixed switches for ExtractorFactory.create: which values to read, whether a 90 or 270 degree
 * rotation tag swaps width and height, and headers that are used only for http or https uris.
 */
package lib.core.media.metadata;

import java.util.Map;

import lib.core.media.UriSource;

/**
 * What to read from a video: its size, its bit rate, whether the size is given as displayed (turned
 * by the rotation tag), and the request headers for a remote source (null for none).
 */
public class ExtractOptions {
    public final UriSource source;

    public final boolean readSize;

    public final boolean readBitRate;

    public final boolean applyRotation;

    public final Map<String, String> headers;

    public ExtractOptions(UriSource source, boolean readSize, boolean readBitRate, boolean applyRotation,
            Map<String, String> headers) {
        this.source = source;
        this.readSize = readSize;
        this.readBitRate = readBitRate;
        this.applyRotation = applyRotation;
        this.headers = headers;
    }
}
