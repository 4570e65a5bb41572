/*
 * Defers a metadata load for one Uri; call runs it through the view model's callback compressor,
 * returns the LoadResult and lets exceptions propagate.
 */
package app.editor.video.compress;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class LoadMetadataCallable implements Callable {
  public final CompressVideoViewModel loader;

  public final Uri uri;

  public LoadMetadataCallable(CompressVideoViewModel compressVideoViewModel,
      Uri uri) {
    super();
    loader = compressVideoViewModel;
    this.uri = uri;
  }

  @Override
  public final Object call() {
    return loader.callback.loadMetadata(uri);
  }
}
