/*
 * Wraps another VideoCompressor. compress is forwarded to it and then reported as a
 * "compress_video" analytics event that carries the analytics values of the target resolution and
 * quality. loadMetadata is forwarded without any event. On failure the same event is built and
 * sent, and then the original throwable is rethrown, so callers see the delegate's exception
 * unchanged.
 */
package app.editor.video.compress;

import android.content.Context;
import android.net.Uri;

import toolkit.core.analytics.AnalyticsEvent;
import lib.core.media.compress.CompressProgressListener;

import c.u.AppAnalytics;

public class AnalyticsVideoCompressor implements VideoCompressor {
  public final Context context;

  public final VideoCompressor delegate;

  public AnalyticsVideoCompressor(VideoCompressor videoCompressor, Context context) {
    super();
    this.delegate = videoCompressor;
    this.context = context;
  }

  @Override
  public Uri compress(OriginalVideoMetadata originalVideoMetadata,
      TargetVideoResolution targetVideoResolution, VideoQuality videoQuality,
      CompressProgressListener compressProgressListener) {
    String eventName = "compress_video";
    String qualityKey = "quality";
    String resolutionKey = "resolution";

    Uri uri;
    try {
      // Progress reports go straight from the delegate to the listener; this class does not
      // observe them.
      uri = delegate.compress(originalVideoMetadata,targetVideoResolution,videoQuality, compressProgressListener);
    } catch (Throwable th) {
      // The attempt is reported even when compression fails
      AnalyticsEvent failureEvent = AppAnalytics.newEvent(context);
      failureEvent.name = eventName;
      failureEvent.params.bundle.putString(resolutionKey, targetVideoResolution.analyticsValue);
      failureEvent.params.bundle.putString(qualityKey, videoQuality.analyticsValue);
      failureEvent.send();
      throw th;
    }
    AnalyticsEvent compressEvent = AppAnalytics.newEvent(context);
    compressEvent.name = eventName;
    compressEvent.params.bundle.putString(resolutionKey, targetVideoResolution.analyticsValue);
    compressEvent.params.bundle.putString(qualityKey, videoQuality.analyticsValue);
    compressEvent.send();
    return uri;
  }

  @Override
  public LoadResult loadMetadata(Uri uri) {
    return this.delegate.loadMetadata(uri);
  }
}
