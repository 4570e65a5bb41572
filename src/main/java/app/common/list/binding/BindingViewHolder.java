/*
 * The row's itemView is the binding's root, and keeping the binding lets the row's views be
 * reached without findViewById.
 */
package app.common.list.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row holding the view binding of its layout.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
