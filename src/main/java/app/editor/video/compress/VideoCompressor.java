/*
 * Contract for loading a video's metadata together with its compression options, and for
 * compressing the video to a target resolution and quality, returning the output Uri.
 */
package app.editor.video.compress;

import android.net.Uri;

import lib.core.media.compress.CompressProgressListener;

public interface VideoCompressor {
  Uri compress(OriginalVideoMetadata originalVideoMetadata,
      TargetVideoResolution targetVideoResolution, VideoQuality videoQuality,
      CompressProgressListener compressProgressListener);

  LoadResult loadMetadata(Uri uri);
}
