/*
 * Loads what the compress screen needs for one video Uri: dimensions and bit rate from a metadata
 * extractor, and the byte size from a read-only file descriptor. From these it builds three target
 * resolutions and four quality choices. Subclasses supply compress, and loadMetadata throws rather
 * than returning a partial result.
 */
package app.editor.video.compress;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.tools.screenshot.R;

import com.shared.library.android.commons.PermissionChecker;
import lib.core.media.UriSource;
import lib.core.media.metadata.ExtractOptions;
import lib.core.media.metadata.ExtractResult;
import lib.core.media.metadata.ExtractorFactory;

import java.io.IOException;
import java.util.ArrayList;
import com.google.common.collect.Range;

public abstract class VideoMetadataLoader implements VideoCompressor {
  public final Context context;

  public final ExtractorFactory factory;

  public VideoMetadataLoader(ExtractorFactory extractorFactory, Context context) {
    super();
    this.factory = extractorFactory;
    this.context = context;
  }

  @Override
  public LoadResult loadMetadata(Uri uri) {
    // Extraction runs first, so if it throws, no descriptor has been opened yet.
    ExtractResult extractResult =
        factory.create(new ExtractOptions(new UriSource(uri), true, true, true, null));
    Context context = this.context;
    try {
      ParcelFileDescriptor parcelFileDescriptor = PermissionChecker.openFileDescriptor(context, uri, "r");
      long size;
      try {
        size = parcelFileDescriptor.getStatSize();
        // A size of -1 means the descriptor does not point to a regular file
        if (size == -1) {
          StringBuilder messageBuilder = new StringBuilder();
          messageBuilder.append("uri is not a file. uri=");
          messageBuilder.append(uri);
          throw new IllegalArgumentException(messageBuilder.toString());
        }
      } catch (Throwable th) {
        // Closes the descriptor on any failure after it was opened, including the -1 case above; a
        // close error is attached as suppressed, so the first throwable is the one rethrown.
        if (parcelFileDescriptor != null) {
          try {
            parcelFileDescriptor.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
        }
        throw th;
      }
      // An IOException from this close is caught below, the same way as an open failure.
      parcelFileDescriptor.close();
      OriginalVideoMetadata
          originalVideoMetadata = new OriginalVideoMetadata(uri, size, extractResult.width, extractResult.height, extractResult.bitRate);
      ArrayList resolutionOptions = new ArrayList();
      // Small is a third of each side, divided before toEvenPixels; for example, 1920x1080 goes in
      // as 640x360.
      resolutionOptions.add(new TargetVideoResolution(PermissionChecker.toEvenPixels(originalVideoMetadata.width / 3),
          PermissionChecker.toEvenPixels(originalVideoMetadata.height / 3),
          this.context.getString(R.string.small), "small"));
      // Medium is two thirds of each side, multiplied before dividing; for example, 1920x1080 goes
      // in as 1280x720.
      resolutionOptions.add(new TargetVideoResolution(PermissionChecker.toEvenPixels(originalVideoMetadata.width * 2 / 3),
          PermissionChecker.toEvenPixels(originalVideoMetadata.height * 2 / 3),
          this.context.getString(R.string.medium), "medium"));
      resolutionOptions.add(new TargetVideoResolution(PermissionChecker.toEvenPixels(originalVideoMetadata.width),
          PermissionChecker.toEvenPixels(originalVideoMetadata.height),
          this.context.getString(R.string.large), "large"));
      ArrayList qualityOptions = new ArrayList();
      // The preset percents are 50, 70 and 90; their order here is the position order that
      // QualityItemClickListener and CompressResultConsumer index into.
      qualityOptions.add(new VideoQuality(this.context.getString(R.string.low), 50, "low"));
      qualityOptions.add(new VideoQuality(this.context.getString(R.string.medium), 70, "medium"));
      qualityOptions.add(new VideoQuality(this.context.getString(R.string.high), 90, "high"));
      Integer minQuality = Integer.valueOf(50);
      Integer maxQuality = Integer.valueOf(90);
      // Custom quality is limited to the closed range 50..90
      Range<Integer> customRange = Range.closed(minQuality, maxQuality);
      // Added last, so the custom choice sits at position 3, after the three presets.
      qualityOptions.add(new CustomTargetVideoQuality(this.context.getString(R.string.custom), customRange));
      return new LoadResult(originalVideoMetadata, new DropDownOptions(resolutionOptions, qualityOptions));
    } catch (IOException e) {
      StringBuilder messageBuilder = new StringBuilder();
      messageBuilder.append("Could not open uri for reading. uri=");
      messageBuilder.append(uri);
      throw new RuntimeException(messageBuilder.toString());
    }
  }
}
