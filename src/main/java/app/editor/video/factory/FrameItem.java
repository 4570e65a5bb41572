/*
 * List row for one extracted frame, which the frame list binds and shows in one of three states.
 */
package app.editor.video.factory;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import lib.ui.recycler.Frame;
import com.commons.android.toolkit.common.list.ListItem;
import com.commons.android.toolkit.common.list.recycler.ItemViewBinder;
import common.core.adapter.ViewType;
import app.common.list.binding.BindingViewHolder;
import app.common.list.binding.BindingViewType;
import app.ui.binding.ItemVideoFrameBinding;

import com.tools.screenshot.R;

import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class FrameItem implements Frame, ListItem {
    /**
     * View type id 0; its holders are created by FrameViewHolderFactory.
     */
    public static final BindingViewType VIEW_TYPE = new BindingViewType(0, FrameViewHolderFactory.INSTANCE);
    public static final ItemViewBinder VIEW_BINDER = VIEW_TYPE;
    /**
     * Set by FrameResultFunction when fetching fails; bind shows the error icon only while uri is
     * null.
     */
    public Throwable error;

    /**
     * Set by FrameResultFunction once the frame is saved; it stays null while pending or after a
     * failure.
     */
    public Uri uri;

    public FrameItem(long time, TimeUnit timeUnit) {
    }

    @Override
    public ViewType getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH vh, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) vh;
        ItemVideoFrameBinding binding = (ItemVideoFrameBinding) viewHolder.binding;
        RequestManager requestManager = Glide.with(binding.frame);
        AppCompatImageView frame = binding.frame;

        // A recycled holder may still have a Glide load running for an earlier item, so it is
        // cancelled before the new state is drawn.
        requestManager.clear(frame);
        if (this.uri != null) {
            // The delete button shows only for saved frames, so the child-click delete path gets a
            // non-null uri.
            binding.deleteFrame.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Uri uri = this.uri;
            ((RequestBuilder) requestManager.load(uri).error(R.drawable.ic_baseline_error_outline_24)).into(binding.frame);
            return;
        }
        binding.deleteFrame.setVisibility(View.GONE);
        binding.frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (this.error != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.frame.setImageResource(R.drawable.ic_baseline_error_outline_24);
            return;
        }
        // With neither uri nor error the frame is still pending; the image was already cleared
        // above, so only the spinner shows.
        binding.progressBar.setVisibility(View.VISIBLE);
    }
}
