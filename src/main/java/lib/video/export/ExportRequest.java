/*
 * Holds the context and the input and output uris of one full export, read from a RequestBuilder.
 * The nested Builder checks for a context and an output before building.
 */
package lib.video.export;

import android.content.Context;
import android.net.Uri;

import lib.commons.videoeditor.request.RequestBuilder;

/**
 * A whole video to export from its source into the output uri.
 */
public class ExportRequest {

    public final Context context;
    public final Uri input;
    public final Uri output;

    public ExportRequest(Builder builder) {
        this.context = builder.context;
        // The input comes from the builder's inputUri method, not from a field.
        this.input = builder.inputUri();
        this.output = builder.output;
    }

    @Override
    public String toString() {
        return "ExportRequest{input=" + input + ", output=" + output + '}';
    }

    /** Collects an ExportRequest. */
    public static class Builder extends RequestBuilder {

        @Override
        public Object build() {
            // A missing context and a missing output both throw the same exception.
            if (context == null || output == null) {
                throw new IllegalStateException("output not set");
            }
            return new ExportRequest(this);
        }
    }
}
