/*
 * Provider that, on each get, builds a new RetrieverFrameExtractor around a fresh
 * MediaMetadataRetriever and a Context from its provider.
 */
package app.editor.video.factory;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.common.media.frame.RetrieverFrameExtractor;
import javax.inject.Provider;

public final class MetadataRetrieverFactory implements Provider {
    public final Provider<Context> contextProvider;

    public MetadataRetrieverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new RetrieverFrameExtractor(new MediaMetadataRetriever(), this.contextProvider.get());
    }
}
