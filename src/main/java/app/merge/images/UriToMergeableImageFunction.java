/*
 * Function that turns each uri into a new UriMergeableImage; it keeps no state, so the shared
 * INSTANCE serves every call.
 */
package app.merge.images;

import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.MergeableImage;
import e.m.a.l.d.a.merge.bitmap.UriMergeableImage;

import java.util.function.Function;

/**
 * Wraps a picked image's uri as an image that can be merged.
 */
public final class UriToMergeableImageFunction implements Function<Uri, MergeableImage> {

  public static final UriToMergeableImageFunction INSTANCE = new UriToMergeableImageFunction();

  @Override
  public final MergeableImage apply(Uri value) {
    return new UriMergeableImage(value);
  }
}
