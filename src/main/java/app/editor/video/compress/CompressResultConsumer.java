/*
 * Receives a LoadResult, picks the resolution and quality at the positions captured at
 * construction, and starts compression on the view model with that model's own progress listener.
 */
package app.editor.video.compress;

import java.util.function.Consumer;

public final class CompressResultConsumer implements Consumer {
  public final CompressVideoViewModel loader;

  public final int resolutionPos;

  public final int qualityPos;

  public CompressResultConsumer(CompressVideoViewModel compressVideoViewModel,
      int resolutionPosition, int qualityPosition) {
    super();
    loader = compressVideoViewModel;
    resolutionPos = resolutionPosition;
    qualityPos = qualityPosition;
  }

  @Override
  public final void accept(Object o) {
    LoadResult result = (LoadResult) o;
    // The positions index the option lists directly; for example, 0 and 3 against
    // VideoMetadataLoader's lists pick the one-third resolution and the custom quality, and an
    // out-of-range position throws.
    TargetVideoResolution resolution = result.options.resolutions.get(resolutionPos);
    VideoQuality quality = result.options.qualities.get(qualityPos);
    loader.compress(result.metadata, resolution, quality, loader.progressListener);
  }
}
