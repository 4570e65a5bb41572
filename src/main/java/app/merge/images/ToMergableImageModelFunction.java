/*
 * Wraps each mergeable image in a new MergableImageModel, typed as Frame for the recycler list;
 * ModelToMergeableImageFunction takes the image back out.
 */
package app.merge.images;

import e.m.a.l.d.a.merge.bitmap.MergeableImage;

import java.util.function.Function;

import lib.ui.recycler.Frame;

/**
 * Makes the list row model of a mergeable image.
 */
public final class ToMergableImageModelFunction implements Function<MergeableImage, Frame> {

  public static final ToMergableImageModelFunction INSTANCE = new ToMergableImageModelFunction();

  @Override
  public final Frame apply(MergeableImage value) {
    return new MergableImageModel(value);
  }
}
