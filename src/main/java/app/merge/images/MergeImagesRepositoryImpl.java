/*
 * Holds the current list of image items and does the merge work on it. loadImages builds the list
 * once from URI strings, removeImage and swapImages change it in place, mergeImages hands the
 * items to the merge strategy with a layout, and saveMergedImage writes the result under a new
 * file name. Picking goes through the media picker, whose result is routed to PickImagesCallback.
 * The images field is the shared state: it stays null until assigned, and the edit and merge
 * methods expect it to be set.
 */
package app.merge.images;

import android.net.Uri;

import com.google.common.base.Preconditions;

import app.common.data.DataStore;
import app.common.lib.core.android.storage.save.ImageSaver;
import app.common.media.SaveImageRequest;
import e.m.a.l.d.a.merge.bitmap.BitmapLayout;
import e.m.a.l.d.a.merge.bitmap.MergeRequest;
import e.m.a.l.d.a.merge.bitmap.MergedImage;
import e.m.a.l.d.a.merge.bitmap.Merger;

import com.zaltaza.android.wheelie.media.picker.IntentMediaPicker;

import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lib.lifecycle.ILifecycleOwner;
import lib.ui.recycler.Frame;

import util.FileNames;

public class MergeImagesRepositoryImpl implements MergeImagesRepository {

    public final IntentMediaPicker mediaPicker;
    public final Merger mergeStrategy;

    /**
     * Current image items in display order; positions given to removeImage and swapImages index
     * into this list.
     */
    public List<Frame> images;

    public final ImageSaver imageSaver;
    public final DataStore mergeDataStore;

    public MergeImagesRepositoryImpl(
            IntentMediaPicker mediaPicker,
            Merger mergeStrategy,
            ImageSaver imageSaver,
            DataStore mergeDataStore
    ) {
        this.mediaPicker = mediaPicker;
        this.mergeStrategy = mergeStrategy;
        this.imageSaver = imageSaver;
        this.mergeDataStore = mergeDataStore;
    }

    @Override
    public void addLifecycleObserver(ILifecycleOwner lifecycleOwner) {
        mediaPicker.addLifecycleObserver(lifecycleOwner);
    }

    @Override
    public void pickImages(final androidx.activity.result.ActivityResultCallback<List<Frame>> setMergableImagesAction) {
        // The callback is set before launching so the picker's result reaches this repository and
        // then the given action; each call replaces the previous callback.
        mediaPicker.resultCallback = new PickImagesCallback(this, setMergableImagesAction);
        // Asks for any image MIME type.
        mediaPicker.launcher.launch("image/*");
    }

    @Override
    public List<Frame> loadImages(final List<String> uriStrings) {
        // Builds the list only on the first call; later calls ignore uriStrings and return the
        // same list, so removals and swaps made since are kept.
        if (images == null) {
            images = (List) uriStrings.stream()
                    .map(StringToUriFunction.INSTANCE)
                    .map(UriToMergeableImageFunction.INSTANCE)
                    .map(ToMergableImageModelFunction.INSTANCE)
                    .collect(Collectors.toList());
        }
        return images;
    }

    @Override
    public List<Frame> removeImage(final int position) {
        // Removes in place and returns the same list with later items shifted down one, e.g.
        // removing position 1 of [a, b, c] leaves [a, c].
        images.remove(position);
        return images;
    }

    @Override
    public ItemRangeChange swapImages(final int fromPosition, final int toPosition) {
        Collections.swap(images, fromPosition, toPosition);
        // Everything from the lower index to the end is reported as changed, e.g. swapping 4 and 1
        // among six images gives start 1 and count 5.
        int minPosition = Math.min(fromPosition, toPosition);
        return new ItemRangeChange(images, minPosition, images.size() - minPosition);
    }

    @Override
    public MergedImage mergeImages(final BitmapLayout orientation) {
        // Casts each item back to MergableImageModel, then maps it through
        // ModelToMergeableImageFunction, keeping list order.
        List mergableImages = (List) images.stream()
                .map(ToMergableImageFunction.INSTANCE)
                .map(ModelToMergeableImageFunction.INSTANCE)
                .collect(Collectors.toList());

        // Checked after the list is built but before the merge strategy runs, so a null
        // orientation stops here.
        Preconditions.checkNotNull(orientation, "Must provide orientation");
        return mergeStrategy.merge(new MergeRequest(mergableImages, orientation, null));
    }

    @Override
    public Uri saveMergedImage(final MergedImage mergeResult) {
        SaveImageRequest request = new SaveImageRequest(null);
        request.fileName = FileNames.newFileName();
        // The request gets a fresh file name and the merged image; requireNonNull on both stops an
        // incomplete request before the saver is called.
        Objects.requireNonNull(request.image = mergeResult.image);
        Objects.requireNonNull(request.fileName);
        return imageSaver.save(request);
    }
}
