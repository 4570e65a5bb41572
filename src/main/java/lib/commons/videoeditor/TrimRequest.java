/*
 * An immutable trim request made through its Builder. The Builder checks the context, the output
 * and the mute/audioOnly combination, while the constructor resolves the input uri.
 * VideoEditor.execute consumes it.
 */
package lib.commons.videoeditor;

import android.content.Context;
import android.net.Uri;

import lib.commons.videoeditor.request.RequestBuilder;

/**
 * Copies the part of a video between startMs and endMs into the output, dropping the audio when
 * mute is set (or the video when audioOnly is set). An endMs of 0 or less means the end of the
 * video.
 */
public class TrimRequest {

    public final Context context;
    public final Uri input;
    public final Uri output;
    public final long startMs;
    public final long endMs;
    public final boolean mute;
    public final boolean audioOnly;

    /**
     * inputUri throws IllegalStateException when neither input nor source gives a uri, so a
     * request never holds a null input.
     */
    public TrimRequest(Builder builder) {
        this.context = builder.context;
        this.input = builder.inputUri();
        this.output = builder.output;
        this.startMs = builder.startMs;
        this.endMs = builder.endMs;
        this.mute = builder.mute;
        this.audioOnly = builder.audioOnly;
    }

    @Override
    public String toString() {
        return "TrimRequest{input=" + input + ", output=" + output + ", startMs=" + startMs + ", endMs=" + endMs
                + ", mute=" + mute + ", audioOnly=" + audioOnly + '}';
    }

    /** Collects a TrimRequest. */
    public static class Builder extends RequestBuilder {

        public long startMs;
        public long endMs;
        public boolean mute;
        public boolean audioOnly;

        /**
         * Checks run in this order: a missing context or output first, then the mute plus
         * audioOnly clash, then the input inside the constructor. Times are not checked here;
         * VideoEditor rejects an empty range.
         */
        @Override
        public Object build() {
            if (context == null || output == null) {
                throw new IllegalStateException("output not set");
            }
            if (mute && audioOnly) {
                throw new IllegalStateException("a muted audio-only request writes nothing");
            }
            return new TrimRequest(this);
        }
    }
}
