/*
 * Slider item for a single uri with a fixed media type. bind loads the uri as a fitted bitmap
 * through Glide into a SubsamplingScaleImageView and shows the play icon only for playable types.
 * The intent getters delegate to the MediaItemType. getAdLoaderForPreview gives the view intent,
 * getAdListenerForPreview the edit intent and getSourceAdForPreview the set-as intent.
 * isInternalMedia always returns true, so DefaultSliderPresenter.toMediaItem accepts every
 * instance.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.binding.SliderItemBinding;
import corelib.base.intent.IntentBuilder;
import app.commons.extensions.android.util.recycler.ViewHolderFactory;
import app.common.list.binding.BindingViewHolder;
import lib.android.base.recycler.binding.BindingViewHolderFactory;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class UriMediaItem implements SliderItem {

    public static final BindingViewHolderFactory placeholderTarget;

    static {

        // One factory is shared by every instance and returned by getViewHolderFactory.
        placeholderTarget = new BindingViewHolderFactory(0, MediaSliderItemCreator.INSTANCE);
    }

    public final Uri uri;
    public final MediaItemType type;

    public UriMediaItem(Uri uri, MediaItemType type) {
        this.uri = uri;
        this.type = type;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH holder,
                                                         int position) {
        // The holder must be a BindingViewHolder whose binding is a SliderItemBinding, or the
        // casts fail.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        SliderItemBinding binding = (SliderItemBinding) viewHolder.binding;
        binding.playIcon
                .setVisibility(type.isPlayable() ? View.VISIBLE : View.GONE);

        RequestManager requestManager = null;
        // Glide.with throws when the view's host is already destroyed. The error is logged, and
        // this bind then loads nothing.
        try {
            requestManager = Glide.with(binding.scaleImageView);
        } catch (Throwable t) {
            Timber.e(t);
        }
        if (requestManager != null) {
            // A custom target is needed because the image goes into a SubsamplingScaleImageView
            // rather than an ImageView.
            SubsampledImageTarget target =
                    new SubsampledImageTarget(binding.scaleImageView);
            // fitCenter scales the bitmap to fit inside the target's size, keeping its aspect
            // ratio.
            RequestBuilder bitmapRequest = ((RequestBuilder) requestManager
                    .asBitmap()
                    .fitCenter())
                    .load(uri);

            bitmapRequest.into(target);
        }
    }

    @Override
    public IntentBuilder<Object> getAdLoaderForPreview() {
        return type.viewIntent(uri);
    }

    @Override
    public IntentBuilder<Object> getAdListenerForPreview() {
        return type.editIntent(uri);
    }

    @Override
    public String getMimeType() {
        return type.mimeType();
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        return placeholderTarget;
    }

    @Override
    public boolean canPrint() {
        // Only images can be printed or set as, so videos report false.
        return type == MediaItemType.IMAGE;
    }

    @Override
    public boolean canSetAs() {
        return type == MediaItemType.IMAGE;
    }

    @Override
    public Intent createShareIntent(Context context) {
        return type.shareIntent(context, uri);
    }

    @Override
    public boolean isInternalMedia() {
        // Always true, so toMediaItem's check never rejects this item.
        return true;
    }

    @Override
    public IntentBuilder<Object> getSourceAdForPreview() {
        return type.setAsIntent(uri);
    }

    /**
     * Glide target that hands each decoded bitmap to a SubsamplingScaleImageView.
     */
    public static class SubsampledImageTarget extends CustomViewTarget {
        public SubsampledImageTarget(SubsamplingScaleImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Object resource,
                      Transition transition) {
            Bitmap bitmap = (Bitmap) resource;
            SubsamplingScaleImageView view = (SubsamplingScaleImageView) this.view;
            // cachedBitmap tells the view not to recycle the bitmap, so Glide keeps ownership of
            // it.
            view.setImage(ImageSource.cachedBitmap(bitmap));
        }

        /**
         * Empty, so a cleared request leaves the view showing its last image.
         */
        @Override
        public void onResourceCleared(Drawable placeholder) {

        }

        /**
         * Empty, so a failed load leaves the view unchanged and shows no error image.
         */
        @Override
        public void onLoadFailed(Drawable errorDrawable) {

        }
    }
}
