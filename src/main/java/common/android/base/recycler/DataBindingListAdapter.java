/*
 * Inflates one data-binding layout per row and binds each item by setting the layout variable with
 * the given id; clicks go to the listener from BaseListAdapter. The layout must declare a variable
 * with that id whose type accepts T, otherwise setVariable returns false and the row is left
 * unbound.
 */
package common.android.base.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are one data-binding layout; each row's item is set as the layout's
 * variable with the given id.
 */
public class DataBindingListAdapter<T> extends BaseListAdapter<T, DataBindingListAdapter.BindingViewHolder> {

    public final int layoutId;
    public final int variableId;

    public DataBindingListAdapter(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public static <T> DataBindingListAdapter<T> of(int layoutId, int variableId) {
        return new DataBindingListAdapter<>(layoutId, variableId);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(variableId, listHolder.get(position));
        // Running the bindings now puts the item's values into the row before it is measured,
        // instead of on the next frame.
        holder.binding.executePendingBindings();
        // The listener is set on every bind, so a listener changed after rows were created reaches
        // each row when it is rebound.
        holder.itemView.setOnClickListener(clickListener());
    }

    /**
     * A row and its binding.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
