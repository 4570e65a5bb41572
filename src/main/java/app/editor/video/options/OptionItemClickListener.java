/*
 * Shared, stateless click handler for the option list. It treats the tapped model as a
 * VideoOptionItem and navigates to that item's target, using the NavController found from the
 * clicked view.
 */
package app.editor.video.options;

import android.view.View;

import androidx.navigation.Navigation;

import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import lib.commons.core.navigation.Navigator;
import lib.ui.recycler.Frame;
import app.common.list.OnItemClickListener;

public final class OptionItemClickListener implements OnItemClickListener {

    public static final OptionItemClickListener INSTANCE = new OptionItemClickListener();

    @Override
    public final void onItemClick(View v, int position, Frame model) {
        int flags = EditVideoOptionsFragment.DEFAULT_VALUE;
        // A model of any other Frame type throws ClassCastException here.
        VideoOptionItem item = (VideoOptionItem) model;
        new Navigator(v.getContext(), Navigation.findNavController(v)).navigate(item.target);
    }
}
