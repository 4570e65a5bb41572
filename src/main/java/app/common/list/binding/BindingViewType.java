/*
 * Pairs a view type id with a binding inflater. getId reports the id, and createViewHolder applies
 * the inflater to the parent and wraps the result in a BindingViewHolder.
 */
package app.common.list.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.commons.android.toolkit.common.list.recycler.ItemViewBinder;

import java.util.function.Function;

/**
 * A row type whose rows are made by inflating a view binding; its holder keeps the binding.
 */
public class BindingViewType implements ItemViewBinder {

    public final int id;
    public final Function<ViewGroup, ? extends ViewBinding> inflater;

    public BindingViewType(int id, Function<ViewGroup, ? extends ViewBinding> inflater) {
        this.id = id;
        this.inflater = inflater;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Runs once per new holder; an inflater returning null makes BindingViewHolder throw
        // NullPointerException on getRoot.
        return new BindingViewHolder(inflater.apply(parent));
    }
}
