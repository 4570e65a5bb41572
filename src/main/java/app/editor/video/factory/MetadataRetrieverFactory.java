package app.editor.video.factory;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.common.media.frame.RetrieverFrameExtractor;

/**
 * Each get() builds a new extractor with its own MediaMetadataRetriever, so no retriever is shared
 * between callers.
 */
public final class MetadataRetrieverFactory implements i.a.a {
    public final i.a.a<Context> contextProvider;

    public MetadataRetrieverFactory(i.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new RetrieverFrameExtractor(new MediaMetadataRetriever(), this.contextProvider.get());
    }
}
