/*
 * Contract for the image merge data layer: pick, load, remove and reorder the image list, merge it
 * in a layout and save the result, while joining the owner's lifecycle.
 */
package app.merge.images;

import android.net.Uri;

import e.m.a.l.d.a.merge.bitmap.BitmapLayout;
import e.m.a.l.d.a.merge.bitmap.MergedImage;

import java.util.List;

import lib.lifecycle.ILifecycleObserver;
import lib.ui.recycler.Frame;

public interface MergeImagesRepository extends ILifecycleObserver {

    void pickImages(final androidx.activity.result.ActivityResultCallback<List<Frame>> setMergableImagesAction);

    List<Frame> loadImages(final List<String> uriStrings);

    List<Frame> removeImage(final int position);

    /**
     * Returns the changed item range rather than the list, so callers can refresh just that span.
     */
    ItemRangeChange swapImages(final int fromPosition, final int toPosition);

    MergedImage mergeImages(final BitmapLayout orientation);

    Uri saveMergedImage(final MergedImage mergeResult);

}
