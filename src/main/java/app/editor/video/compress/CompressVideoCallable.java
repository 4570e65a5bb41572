/*
 * Captures one compression request. When called, it runs the request through the view model's
 * callback compressor and wraps the output Uri in a SetOutputUriAction that hands the Uri to the
 * view.
 */
package app.editor.video.compress;

import android.net.Uri;

import lib.core.media.compress.CompressProgressListener;

import java.util.concurrent.Callable;

public final class CompressVideoCallable implements Callable {
  public final CompressVideoViewModel loader;

  public final OriginalVideoMetadata metadata;

  public final TargetVideoResolution resolution;

  public final VideoQuality quality;

  public final CompressProgressListener progressListener;

  public CompressVideoCallable(CompressVideoViewModel compressVideoViewModel,
      OriginalVideoMetadata originalVideoMetadata, TargetVideoResolution targetVideoResolution,
      VideoQuality videoQuality,
      CompressProgressListener compressProgressListener) {
    super();
    loader = compressVideoViewModel;
    metadata = originalVideoMetadata;
    resolution = targetVideoResolution;
    quality = videoQuality;
    progressListener = compressProgressListener;
  }

  @Override
  public final Object call() {
    // Compression runs synchronously inside call, so the calling thread blocks until it ends; any
    // exception from the compressor propagates out of call and no action is produced.
    Uri uri = loader.callback.compress(metadata, resolution, quality, progressListener);
    return new SetOutputUriAction(uri);
  }
}
