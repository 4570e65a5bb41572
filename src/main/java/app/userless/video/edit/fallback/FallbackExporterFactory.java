package app.userless.video.edit.fallback;

import android.content.Context;

import lib.commons.media.UriDeleter;
import lib.core.video.processor.VideoProcessor;

public final class FallbackExporterFactory implements i.a.a {

    public final i.a.a<UriDeleter> delegate;

    public final i.a.a<VideoProcessor> exporter;

    public final i.a.a<Context> context;

    public FallbackExporterFactory(i.a.a<UriDeleter> delegate, i.a.a<VideoProcessor> exporter, i.a.a<Context> context) {
        this.delegate = delegate;
        this.exporter = exporter;
        this.context = context;
    }

    /**
     * Each get() pulls fresh values from all three providers and builds a new FallbackUriExporter,
     * so nothing is cached here.
     */
    @Override
    public Object get() {
        UriDeleter repository = this.delegate.get();
        VideoProcessor exporter = this.exporter.get();
        Context context = this.context.get();
        return new FallbackUriExporter(repository, exporter, context);
    }
}
