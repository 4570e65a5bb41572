/*
 * Pairs the view-type number an adapter reports with the factory that builds holders for it.
 */
package common.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A kind of row in a list: its id and how its view holder is made.
 */
public interface ViewType {

    int getId();

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
}
