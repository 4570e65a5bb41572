/*
 * Synchronous SliderPresenter. It builds a SliderItemList from a launching intent and caches it,
 * and it derives intents and print jobs from slider items. Each Frame-based action first goes
 * through toMediaItem, which casts the frame and checks isInternalMedia. Then it asks the item for
 * the intent it needs. createPrintJob blocks while Glide loads the bitmap, so it is reached
 * through AsyncSliderPresenter's background tasks. Listener registration is mapped onto the
 * observer set of DelegatingSliderPresenter.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.print.PrintHelper;

import com.tools.screenshot.media.delete.MediaRepository;
import app.media.query.BaseMediaQuery;
import app.media.query.MediaItemSource;
import lib.android.base.common.Utils;
import corelib.base.list.Frame;
import corelib.base.predicate.ActionPredicate;
import corelib.base.predicate.BasicIntentPredicate;
import corelib.base.predicate.TypePrefixPredicate;
import java.util.Optional;
import java.util.function.Predicate;
import uilib.print.job.PrintJob;
import uilib.view.PresenterView;
import app.media.common.MediaActionListener;

import java.util.List;
import timber.log.Timber;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public class DefaultSliderPresenter extends DelegatingSliderPresenter {
    // Edit and view intents for images and videos that this slider can open.
    public static final Predicate<Intent> supportedIntents = (new ActionPredicate("android.intent.action.EDIT")).and((Predicate)(new TypePrefixPredicate("video/"))).and((Predicate)BasicIntentPredicate.INSTANCE).or((new ActionPredicate("android.intent.action.EDIT")).and((Predicate)(new TypePrefixPredicate("image/"))).and((Predicate)BasicIntentPredicate.INSTANCE)).or((new ActionPredicate("android.intent.action.VIEW")).and((Predicate)(new TypePrefixPredicate("image/"))).and((Predicate)BasicIntentPredicate.INSTANCE)).or((new ActionPredicate("android.intent.action.VIEW")).and((Predicate)(new TypePrefixPredicate("video/"))).and((Predicate)BasicIntentPredicate.INSTANCE));
    public final Context context;
    public final MediaItemSource mediaSource;
    /**
     * Set on the first successful loadMedia and returned unchanged by every later call, whatever
     * intent is passed. setCurrentItem needs it to be non-null.
     */
    public SliderItemList mediaList;

    /**
     * The query serves as the MediaItemSource, and loadMedia later casts it to BaseMediaQuery.
     */
    public DefaultSliderPresenter(MediaSliderQuery query, Context context, MediaRepository repository) {
        super(repository);
        this.mediaSource = query;
        this.context = context;
    }

    /**
     * Registers the view for the delete outcomes dispatched on the view queue, while its
     * lifecycle lasts.
     */
    public void bindView(PresenterView presenterView) {
        observe(presenterView, presenterView);
    }

    public void registerListener(MediaActionListener listener) {
        // Listeners are kept as observers. This is how AsyncSliderPresenter's constructor ends up
        // in the observer set.
        addObserver(listener);
    }

    public void unregisterListener(MediaActionListener listener) {
        removeObserver(listener);
    }

    public void setCurrentItem(Frame item) {
        // If loadMedia has not run yet, itemList is null and the next step throws
        // NullPointerException. toMediaItem also throws for frames that are not internal media.
        SliderItemList itemList = this.mediaList;
        itemList.initialUri = this.toMediaItem(item).getUri();
        // Clears the stored position, so a reload selects the item at the new uri.
        itemList.selectedPosition = null;
    }

    public void deleteItem(Frame item) {
        // An item rejected by toMediaItem's argument check is logged and skipped, because the
        // Optional is empty. A ClassCastException is not caught here.
        SliderItem itemToRemove = null;
        try {
            itemToRemove = this.toMediaItem(item);
        } catch (IllegalArgumentException exception) {
            Timber.e(exception);
        }
        Optional.ofNullable(itemToRemove).ifPresent(new DeleteRequestConsumer(this));
    }

    public PrintJob createPrintJob(Frame frame) {
        SliderItem mediaItem = this.toMediaItem(frame);

        Bitmap bitmap;
        try {
            // Loads the item's uri as a Bitmap through Glide. get() blocks until the load
            // finishes, and Glide requires it to run off the main thread.
            RequestBuilder bitmapRequest = Glide.with(this.context).asBitmap().load(mediaItem.getUri());
            FutureTarget target = bitmapRequest.submit();
            bitmap = (Bitmap) target.get();
        } catch (Throwable throwable) {
            // Any load failure, including interruption, is rethrown as MediaSliderException.
            throw new MediaSliderException(throwable);
        }

        Context context = this.context;
        StringBuilder nameBuilder = (new StringBuilder("Print_Image_"));
        // System.nanoTime gives a value that differs between calls but is not a wall-clock time.
        // An example name is Print_Image_123456789.
        long timestamp = System.nanoTime();
        String jobName = nameBuilder.append(timestamp).toString();
        String bitmapMessage = "must provide bitmap";
        // A null context or bitmap throws NullPointerException with the given message before the
        // job is built.
        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, bitmapMessage);
        // The job scales the image to fit the page, prints in colour and uses portrait
        // orientation.
        PrintJob printJob =
                new PrintJob(context, PrintHelper.SCALE_MODE_FIT, jobName, PrintHelper.COLOR_MODE_COLOR, bitmap,
                        PrintHelper.ORIENTATION_PORTRAIT, null);
        return printJob;
    }

    public Intent createViewIntent(Frame frame) {
        SliderItem mediaItem = this.toMediaItem(frame);
        // On UriMediaItem, getAdLoaderForPreview returns the type's view intent builder.
        Intent viewIntent = mediaItem.getAdLoaderForPreview().build();
        return viewIntent;
    }

    public Intent createEditIntent(Frame item) {
        SliderItem itemToShareTo = this.toMediaItem(item);
        // On UriMediaItem, getAdListenerForPreview returns the type's edit intent builder, not a
        // share intent.
        Intent shareIntent = itemToShareTo.getAdListenerForPreview().build();
        return shareIntent;
    }

    /**
     * Throws ClassCastException if the frame is not a SliderItem, and IllegalArgumentException if
     * the item is not internal media.
     */
    public final SliderItem toMediaItem(Frame item) {
        SliderItem mediaItem = (SliderItem)item;
        boolean isMedia = mediaItem.isInternalMedia();
        String message = "Not media item";
        Preconditions.checkArgument(isMedia, message);
        return mediaItem;
    }

    public Intent createSetAsIntent(Frame item) {
        SliderItem mediaItem = this.toMediaItem(item);
        // On UriMediaItem, getSourceAdForPreview returns the type's set-as intent builder.
        Intent setAsIntent = mediaItem.getSourceAdForPreview().build();
        return setAsIntent;
    }

    public Intent createShareIntent(Frame item) {
        SliderItem itemToShareTo = this.toMediaItem(item);
        return itemToShareTo.createShareIntent(this.context);
    }

    public SliderItemList loadMedia(Intent intent) {
        if (this.mediaList == null) {
            // Example: a VIEW intent with data and type video/mp4 passes if BasicIntentPredicate
            // accepts it. That gives a one-item VIDEO list with the data uri selected.
            if ((intent.getData() != null) && supportedIntents.test(intent)) {
                // A null type counts as not an image, so the item becomes VIDEO.
                boolean isImage =
                        intent.getType() != null &&
                                intent.getType().startsWith("image/");
                MediaItemType type = isImage ? MediaItemType.IMAGE : MediaItemType.VIDEO;
                UriMediaItem mediaItem = new UriMediaItem(intent.getData(), type);
                SliderItemList itemList =
                        new SliderItemList(
                                Lists.newArrayList(new Frame[]{mediaItem}),
                                mediaItem.uri,
                                false);
                this.mediaList = itemList;
            } else {
                // An intent with data but no action opens the full queried list, selects the data
                // uri and passes the playVideo extra, which defaults to false.
                if ((intent.getData() != null) && intent.getAction() == null) {
                    MediaItemSource source = this.mediaSource;
                    // The query runs synchronously on the calling thread. The cast fails if the
                    // source is not a BaseMediaQuery.
                    List<Frame> items = ((BaseMediaQuery)source).queryItems();
                    Uri data = intent.getData();
                    boolean playVideo = intent.getBooleanExtra("playVideo", false);
                    this.mediaList = (new SliderItemList(items, data, true, playVideo));
                } else {
                    // IntentLoadTask catches this and returns FinishCommand, so the view gets
                    // finishOnLoadFailure.
                    throw new MediaSliderException("Unknown intent=" + Utils.toDebugString(intent));
                }
            }
        }
        return this.mediaList;
    }
}
