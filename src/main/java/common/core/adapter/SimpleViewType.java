/*
 * Builds the holder of one row type by inflating a single layout, and reports the id the adapter
 * uses as its view-type number. variableId is stored with the type for whoever binds the row.
 */
package common.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row type made from one layout: its holder wraps the inflated layout. variableId names the
 * binding variable the row's item is bound to.
 */
public class SimpleViewType implements ViewType {

    public final int id;
    public final int layoutRes;
    public final int variableId;

    /**
     * The id must be unique among the types of one registry, since it is the number that picks the
     * type.
     */
    public SimpleViewType(int id, int layoutRes, int variableId) {
        this.id = id;
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new Holder(view);
    }

    /** The holder of one inflated row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
