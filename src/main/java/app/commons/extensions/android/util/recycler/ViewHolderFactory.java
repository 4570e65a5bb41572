/*
 * Builds view holders for a single view type, and ViewHolderFactories finds it under the number
 * getValue returns.
 */
package app.commons.extensions.android.util.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the view holders of one view type of a list.
 */
public interface ViewHolderFactory {

    /**
     * The view type this factory's holders are for.
     */
    int getValue();

    /**
     * Receives the RecyclerView's parent view group each time a holder of this type is needed.
     */
    RecyclerView.ViewHolder create(ViewGroup parent);
}
