/*
 * Injection provider that builds a new FallbackUriExporter from a UriDeleter, a VideoProcessor and
 * a Context on each get() call.
 */
package app.userless.video.edit.fallback;

import android.content.Context;

import lib.commons.media.UriDeleter;
import lib.core.video.processor.VideoProcessor;
import javax.inject.Provider;

public final class FallbackExporterFactory implements Provider {

    public final Provider<UriDeleter> delegate;

    public final Provider<VideoProcessor> exporter;

    public final Provider<Context> context;

    public FallbackExporterFactory(Provider<UriDeleter> delegate, Provider<VideoProcessor> exporter, Provider<Context> context) {
        this.delegate = delegate;
        this.exporter = exporter;
        this.context = context;
    }

    @Override
    public Object get() {
        // The provider field named delegate supplies the UriDeleter, and the one named exporter
        // supplies the VideoProcessor.
        UriDeleter repository = this.delegate.get();
        VideoProcessor exporter = this.exporter.get();
        Context context = this.context.get();
        return new FallbackUriExporter(repository, exporter, context);
    }
}
