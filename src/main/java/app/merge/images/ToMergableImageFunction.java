/*
 * Casts a list item back to MergableImageModel for stream mapping; any other Frame type fails with
 * ClassCastException.
 */
package app.merge.images;

import java.util.function.Function;

import lib.ui.recycler.Frame;

public final class ToMergableImageFunction implements
    Function<Frame, MergableImageModel> {

  public static final ToMergableImageFunction INSTANCE = new ToMergableImageFunction();

  @Override
  public final MergableImageModel apply(Frame model) {
    return (MergableImageModel) model;
  }
}
