/*
 * List model for one video option row. It holds an image resource, a text resource and a
 * navigation target, binds the first two into a VideoOptionBinding, and reports one shared view
 * type.
 */
package app.editor.video.options;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoOptionBinding;

import lib.ui.recycler.Frame;
import common.core.adapter.ViewType;
import app.common.list.binding.BindingViewHolder;
import app.common.list.binding.BindingViewType;

public class VideoOptionItem implements Frame {

    /**
     * One view type with id 0, shared by every instance, so all option rows are inflated the same
     * way.
     */
    public static final BindingViewType defaultViewType = new BindingViewType(0, VideoOptionBindingInflater.INSTANCE);


    public final int imageRes;
    public final int textRes;
    /**
     * Id handed to Navigator.navigate by OptionItemClickListener when this row is tapped.
     */
    public final int target;

    public VideoOptionItem(int imageRes, int textRes, int target) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.target = target;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
        // The casts hold only for holders created through defaultViewType; any other holder throws
        // ClassCastException.
        VideoOptionBinding binding = (VideoOptionBinding) ((BindingViewHolder) viewHolder).binding;
        binding.imageView.setImageResource(imageRes);
        binding.textView.setText(textRes);
    }

    @Override
    public ViewType getViewType() {
        return defaultViewType;
    }
}
