package app.editor.video.compress;

import android.content.Context;

/**
 * Builds a new analytics wrapper on every get, taking the compressor and context from their
 * providers at that moment.
 */
public final class AnalyticsCompressorProvider implements i.a.a {
  public final i.a.a<Context> contextProvider;

  public final i.a.a<MetadataVideoCompressor> metadataProvider;

  public AnalyticsCompressorProvider(i.a.a<MetadataVideoCompressor> metadataVideoCompressorProvider,
      i.a.a<Context> contextProvider) {
    super();
    this.metadataProvider = metadataVideoCompressorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AnalyticsVideoCompressor((VideoCompressor) this.metadataProvider.get(),
        (Context) this.contextProvider.get());
  }
}
