/*
 * Turns a chosen resolution and quality into a target bit rate and hands the work to the video
 * controller, while metadata loading comes from VideoMetadataLoader.
 */
package app.editor.video.compress;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.Range;

import lib.core.media.compress.CompressProgressListener;
import lib.core.media.compress.VideoControllerAdapter;
import lib.core.media.metadata.ExtractorFactory;

/**
 * Compresses with the video controller: the target size is the chosen resolution and the target bit
 * rate is the chosen quality's percent of the source's bit rate.
 */
public class MetadataVideoCompressor extends VideoMetadataLoader {
  public final VideoControllerAdapter controller;

  public MetadataVideoCompressor(ExtractorFactory extractorFactory, Context context,
      VideoControllerAdapter controller) {
    super(extractorFactory, context);
    this.controller = controller;
  }

  @Override
  public Uri compress(OriginalVideoMetadata originalVideoMetadata,
      TargetVideoResolution targetVideoResolution, VideoQuality videoQuality,
      CompressProgressListener compressProgressListener) {
    int percent = videoQuality.percent;
    if (videoQuality.isCustom()) {
      // A custom quality carries no percent of its own: take the middle of its range.
      Range<Integer> range = videoQuality.getPercentRange();
      // Integer division: a 30–70 range gives 50, and a 30–71 range gives 50 too.
      percent = (range.lowerEndpoint() + range.upperEndpoint()) / 2;
    }
    int sourceBitRate = originalVideoMetadata.bitRate;
    // For example, a 1280x720 source with no known rate gets 3,686,400.
    if (sourceBitRate <= 0) {
      // Unknown source rate: assume about 4 bits per pixel per second of the source size.
      sourceBitRate = Math.max(1, originalVideoMetadata.width * originalVideoMetadata.height * 4);
    }
    // The multiplication is done in long, so a large rate times the percent cannot overflow int;
    // 8,000,000 at 50 percent is 4,000,000, and anything under 100,000 is raised to 100,000.
    int bitRate = (int) Math.max(100000L, (long) sourceBitRate * percent / 100);
    return controller.compress(originalVideoMetadata.uri, targetVideoResolution.width,
        targetVideoResolution.height, bitRate, compressProgressListener);
  }
}
