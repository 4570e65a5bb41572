/*
 * Supplies a new AnalyticsVideoCompressor on each get call, built around the compressor and
 * context that the two injected providers return at that moment; the result is typed as Object, so
 * callers cast it.
 */
package app.editor.video.compress;

import android.content.Context;
import javax.inject.Provider;

public final class AnalyticsCompressorProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<MetadataVideoCompressor> metadataProvider;

  public AnalyticsCompressorProvider(Provider<MetadataVideoCompressor> metadataVideoCompressorProvider,
      Provider<Context> contextProvider) {
    super();
    this.metadataProvider = metadataVideoCompressorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AnalyticsVideoCompressor(this.metadataProvider.get(),
        this.contextProvider.get());
  }
}
