/*
 * Maps layout resource ids to their data binding classes for the data binding runtime. A layout id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is constructed from the component and view. getLayoutId goes the other way, from a tag
 * to a layout id, and collectDependencies lists one further mapper for the runtime to consult.
 * Lookups that miss return null or 0; only a known layout whose root tag is missing or mismatched
 * throws.
 */
package com.tools.screenshot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTextBinding;
import app.ui.binding.SelectedCapturedMediaBinding;
import app.ui.binding.SelectedMediaBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.TextViewBinding;
import app.ui.binding.VideoMediaBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for an absent key, can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ITEMEDITIMAGEOPTION = 1;

  private static final int LAYOUT_ITEMEMOJI = 2;

  private static final int LAYOUT_ITEMFILTER = 3;

  private static final int LAYOUT_ITEMHEADER = 4;

  private static final int LAYOUT_ITEMIMAGE = 5;

  private static final int LAYOUT_ITEMVIDEO = 6;

  private static final int LAYOUT_SELECTEDCAPTUREDMEDIA = 7;

  /**
   * Keyed by R.layout id and valued by the local constants above; it is filled once in the static
   * block and read by both getDataBinder overloads, and its initial capacity of 7 matches the
   * seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_image_option, LAYOUT_ITEMEDITIMAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_captured_media, LAYOUT_SELECTEDCAPTUREDMEDIA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the switch is skipped and null is returned; for example
    // R.layout.item_filter maps to 3 and reaches the item_filter case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root carries no tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout, and any other tag throws with the
      // received tag in the message. Binding class names do not follow layout names:
      // item_edit_image_option yields SimpleItemBinding and item_image yields
      // SelectedMediaBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEDITIMAGEOPTION: {
          if("layout/item_edit_image_option_0".equals(tag)) {
            return new SimpleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_image_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJI: {
          if("layout/item_emoji_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if("layout/item_filter_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if("layout/item_header_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new SelectedMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new VideoMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDCAPTUREDMEDIA: {
          if("layout/selected_captured_media_0".equals(tag)) {
            return new SelectedCapturedMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_captured_media is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the lookup table, since every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library modules' layouts are registered in this mapper, so only the adapters'
    // mapper is added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a root tag such as "layout/item_image_0" back to its layout; 0 when it is not one of
    // these layouts.
    if (tag == null) {
      // This guard is needed because a switch on a null String throws NullPointerException.
      return 0;
    }
    switch (tag) {
      case "layout/item_edit_image_option_0":
        return R.layout.item_edit_image_option;
      case "layout/item_emoji_0":
        return R.layout.item_emoji;
      case "layout/item_filter_0":
        return R.layout.item_filter;
      case "layout/item_header_0":
        return R.layout.item_header;
      case "layout/item_image_0":
        return R.layout.item_image;
      case "layout/item_video_0":
        return R.layout.item_video;
      case "layout/selected_captured_media_0":
        return R.layout.selected_captured_media;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts' variables are set by number and have no BR names here.
    return null;
  }
}
