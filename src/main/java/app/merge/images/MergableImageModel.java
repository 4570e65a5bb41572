/*
 * List item that holds one mergeable image and binds it into an ItemBinding view holder, loading
 * the image and labelling it with its one-based place in the list.
 */
package app.merge.images;

import androidx.recyclerview.widget.RecyclerView;

import e.m.a.l.d.a.merge.bitmap.MergeableImage;
import app.ui.binding.ItemBinding;

import lib.ui.recycler.Frame;
import common.core.adapter.ViewType;
import app.common.list.binding.BindingViewHolder;
import app.common.list.binding.BindingViewType;

public class MergableImageModel implements Frame {

  /**
   * Shared by every instance, so all these items use one view type built by
   * MergableImageViewHolderFactory.
   */
  public static final BindingViewType viewType = new BindingViewType(0, MergableImageViewHolderFactory.INSTANCE);

  public final MergeableImage imageSource;

  public MergableImageModel(MergeableImage imageSource) {
    this.imageSource = imageSource;
  }

  @Override
  public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
    ItemBinding itemBinding = (ItemBinding) ((BindingViewHolder) holder).binding;
    imageSource.loadInto(itemBinding.image);
    // Adds one so the first item shows 1, not 0; the holder must be a BindingViewHolder carrying
    // an ItemBinding.
    itemBinding.text.setText(String.valueOf(position + 1));
  }

  @Override
  public ViewType getViewType() {
    return viewType;
  }

  @Override
  public String toString() {
    return "MergableImageModel{" +
        "mergableImage=" + imageSource +
        '}';
  }
}
