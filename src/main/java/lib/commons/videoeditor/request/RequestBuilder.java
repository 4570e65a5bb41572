/*
 * The base for edit request builders, holding the input, the output and the context. Subclasses
 * implement build and read the input through inputUri.
 */
package lib.commons.videoeditor.request;

import android.content.Context;
import android.net.Uri;

import lib.commons.videoeditor.UriInput;
import lib.core.media.UriSource;

/**
 * Common part of the media edit requests: the media read (set as input or as source) and the uri
 * written, with the context whose resolver opens both.
 */
public abstract class RequestBuilder {

    public UriInput input;
    public UriSource source;
    public Context context;
    public Uri output;

    public RequestBuilder setOutput(Context context, Uri output) {
        // Only the application context is kept, so a built request does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.output = output;
        return this;
    }

    /**
     * The uri read: the input's, else the source's.
     */
    public Uri inputUri() {
        UriSource from = input != null ? input : source;
        // This also fails when the chosen holder has a null uri, even if the other holder has one.
        if (from == null || from.uri == null) {
            throw new IllegalStateException("no input set");
        }
        return from.uri;
    }

    /**
     * Checks that input and output are set and makes the request.
     */
    public abstract Object build();
}
