/*
 * Receives a tapped recycler row's view, position and frame, so handlers need no adapter lookup.
 */
package lib.ui.recycler;

import android.view.View;

/**
 * Told when a row of a recycler list is tapped: the row's view, its position and the frame shown
 * there.
 */
public interface ItemClickListener {

    void onItemClick(View view, int position, Frame frame);
}
