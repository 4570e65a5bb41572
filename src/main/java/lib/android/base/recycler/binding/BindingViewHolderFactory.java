/*
 * Acts as a recycler ViewHolderFactory for one view type. getValue reports the type number the
 * adapter matches on, and create runs bindingFactory on the parent and wraps the new binding in a
 * BindingViewHolder.
 */
package lib.android.base.recycler.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.function.Function;

import app.common.list.binding.BindingViewHolder;
import app.commons.extensions.android.util.recycler.ViewHolderFactory;

/**
 * Makes BindingViewHolders of one view type: bindingFactory inflates the view binding for a
 * parent.
 */
public class BindingViewHolderFactory implements ViewHolderFactory {
    public final int viewType;
    /**
     * This is a raw Function. It takes the parent ViewGroup and must return a ViewBinding, or
     * create throws a ClassCastException.
     */
    public final Function bindingFactory;

    public BindingViewHolderFactory(int viewType, Function bindingFactory) {
        this.viewType = viewType;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public int getValue() {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent) {
        // A new binding, and so a new view, is made each time the recycler asks for a holder.
        return new BindingViewHolder((ViewBinding) bindingFactory.apply(parent));
    }
}
