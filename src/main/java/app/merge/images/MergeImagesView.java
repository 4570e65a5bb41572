/*
 * Screen-side contract that view actions call to show the image list, a partial list change, the
 * merged image, the saved file or an error message.
 */
package app.merge.images;

import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.MergedImage;

import java.util.List;

import lib.lifecycle.ILifecycleOwner;
import lib.ui.recycler.Frame;

public interface MergeImagesView extends ILifecycleOwner {

  void showImages(List<Frame> images);

  void showUpdatedImages(List<Frame> images);

  void showMergedImage(MergedImage mergedImage);

  void showSavedImage(Uri fileUri);

  void showRangeChanged(ItemRangeChange rangeChange);

  void showError(String message);
}
