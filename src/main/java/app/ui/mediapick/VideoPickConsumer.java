/*
 * Handles the result of a video pick for the bottom navigation drawer. When a URI is present, it
 * opens a viewer for it with the video/mp4 MIME type and then runs the drawer's navigation setup
 * again.
 */
package app.ui.mediapick;

import android.net.Uri;

import com.tools.screenshot.main.navigation.BottomNavigationDrawerFragment;

import app.media.slider.MediaViewIntentBuilder;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class VideoPickConsumer implements Consumer {
    public final BottomNavigationDrawerFragment fragment;

    public VideoPickConsumer(BottomNavigationDrawerFragment bottomNavigationDrawerFragment) {
        this.fragment = bottomNavigationDrawerFragment;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        BottomNavigationDrawerFragment drawerFragment = this.fragment;
        Objects.requireNonNull(drawerFragment);
        // The argument must be an Optional holding a Uri, or a cast throws ClassCastException. An
        // empty Optional does nothing, not even the navigation setup.
        if (((Optional) obj).isPresent()) {
            // requireContext throws IllegalStateException if the fragment is not attached at this
            // point.
            new MediaViewIntentBuilder(drawerFragment.requireContext(), (Uri) ((Optional) obj).get(), "video/mp4").start(drawerFragment);
            drawerFragment.setupNavigation();
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
