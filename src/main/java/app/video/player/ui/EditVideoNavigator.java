/*
 * Navigates from the player fragment to the edit-video screen and passes the given bundle as that
 * screen's arguments.
 */
package app.video.player.ui;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.player.VideoPlayerFragment;

import java.util.function.Consumer;

import common.core.navigation.NavigationHelper;

public final class EditVideoNavigator implements Consumer<Bundle> {
    public final VideoPlayerFragment fragment;

    public EditVideoNavigator(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Bundle args) {
        // requireContext throws when the fragment is detached, so this must run while the fragment
        // is attached. The nav controller is looked up from the fragment's navigation host.
        new NavigationHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment))
                .navigate(R.id.action_videoPlayerFragment2_to_editVideoActivity2, args);
    }
}
