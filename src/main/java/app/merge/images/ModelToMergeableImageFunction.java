/*
 * Reverses ToMergableImageModelFunction: it returns the image source that a MergableImageModel
 * holds, the same object, not a copy.
 */
package app.merge.images;

import e.m.a.l.d.a.merge.bitmap.MergeableImage;

import java.util.function.Function;

/**
 * Takes the mergeable image out of its list row model.
 */
public final class ModelToMergeableImageFunction implements Function<MergableImageModel, MergeableImage> {

  public static final ModelToMergeableImageFunction INSTANCE = new ModelToMergeableImageFunction();

  @Override
  public final MergeableImage apply(MergableImageModel value) {
    return value.imageSource;
  }
}
