package app.editor.video.compress;

import android.content.Context;
import android.net.Uri;

import toolkit.core.analytics.AnalyticsEvent;
import lib.core.media.compress.CompressProgressListener;

import c.u.AppAnalytics;

/**
 * Wraps another compressor and sends a compress_video event with the resolution and quality
 * analytics values for each compression. Metadata loading passes straight through.
 */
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
    String str = "compress_video";
    String str3 = "quality";
    String str4 = "resolution";

    Uri uri;
    try {
      uri = delegate.compress(originalVideoMetadata,targetVideoResolution,videoQuality, compressProgressListener);
    } catch (Throwable th) {
      // The attempt is reported even when compression fails
      AnalyticsEvent dr2 = AppAnalytics.newEvent(context);
      dr2.name = str;
      dr2.params.bundle.putString(str4, targetVideoResolution.analyticsValue);
      dr2.params.bundle.putString(str3, videoQuality.analyticsValue);
      dr2.send();
      // The original failure is rethrown after the event is sent, so callers still see it.
      throw th;
    }
    // The success path sends the same event, so nothing in the event tells a failure from a
    // success.
    AnalyticsEvent dr = AppAnalytics.newEvent(context);
    dr.name = str;
    dr.params.bundle.putString(str4, targetVideoResolution.analyticsValue);
    dr.params.bundle.putString(str3, videoQuality.analyticsValue);
    dr.send();
    return uri;
  }

  @Override
  public LoadResult loadMetadata(Uri uri) {
    return this.delegate.loadMetadata(uri);
  }
}
