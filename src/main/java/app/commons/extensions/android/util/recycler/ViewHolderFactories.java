/*
 * Maps a list's view types to the factories that build their view holders, so an adapter can hand
 * over a view type and get back a holder from the matching factory.
 */
package app.commons.extensions.android.util.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * The view holder factories of a list, by view type.
 */
public class ViewHolderFactories {
    /**
     * Keyed by view type, and each key must match a value the adapter's getItemViewType can
     * return, such as a frame factory's getValue().
     */
    public final Map<Integer, ViewHolderFactory> factories;

    public ViewHolderFactories(Map<Integer, ViewHolderFactory> factories) {
        this.factories = factories;
    }

    public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        ViewHolderFactory factory = factories.get(viewType);
        // An unknown view type fails at once instead of handing a null holder to RecyclerView.
        if (factory == null) {
            throw new IllegalArgumentException("No view holder factory for view type " + viewType);
        }
        return factory.create(parent);
    }
}
