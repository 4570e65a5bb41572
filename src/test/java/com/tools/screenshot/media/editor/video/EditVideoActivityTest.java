/*
 * Drives the video editor activity under Robolectric and checks its options hub and its start-up
 * rule. setUp puts one small video into the test media store, and each test starts the activity
 * with that uri as its video_uri extra. The main test taps every option in turn, records each
 * destination the NavController reports, and returns to the hub after each tap. The other test
 * starts the activity without the extra. Every step that posts work is followed by idling the main
 * looper, so navigation has run before anything is asserted.
 */
package com.tools.screenshot.media.editor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.testing.TestMediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J37: the video editor hub lists its five options; each one opens its screen; without a video
 * uri the editor closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EditVideoActivityTest {

    /**
     * Content uri of the test video, set fresh in setUp before each test.
     */
    private Uri video;

    @Before
    public void setUp() throws Exception {
        // The media store has to be installed before TestMediaStore.add can insert into it.
        TestMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The four bytes are enough for a media store row; nothing here decodes them.
        video = TestMediaStore.add(RuntimeEnvironment.getApplication(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "v.mp4", "video/mp4", new byte[]{0, 0, 0, 24});
    }

    @Test
    public void eachOptionOpensItsScreen() {
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", video.toString())).setup().get();
        // Idling lets the nav host attach and show its start destination before the controller is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = navController(activity);
        List<Integer> opened = new ArrayList<>();
        // Registered after start-up, yet the list's first entry is still the hub, as the closing
        // assertion relies on.
        nav.addOnDestinationChangedListener((controller, destination, arguments) -> opened.add(destination.getId()));
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        assertEquals(5, options.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            // The list is looked up again on each pass because going back to the hub shows its
            // screen anew.
            options = activity.findViewById(R.id.edit_video_options);
            // Measuring and laying out the list creates its view holders; without this
            // findViewHolderForAdapterPosition returns null.
            options.measure(0, 0);
            options.layout(0, 0, 1080, 1920);
            options.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Mute and extract audio start at once and, with no media codecs here, may already be back.
            if (nav.getCurrentDestination().getId() != R.id.editVideoOptionsFragment) {
                // Returns to the hub, so every option is tapped from the same start and the hub id
                // appears again in the recorded list.
                nav.popBackStack();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The listener first hears the start destination, then each option and the way back.
        assertEquals(Arrays.asList(R.id.editVideoOptionsFragment,
                R.id.trimVideoFragment, R.id.editVideoOptionsFragment,
                R.id.videoFrameExtractorFragment, R.id.editVideoOptionsFragment,
                R.id.muteVideoFragment, R.id.editVideoOptionsFragment,
                R.id.compressVideoFragment, R.id.editVideoOptionsFragment,
                R.id.extractVideoAudioFragment, R.id.editVideoOptionsFragment), opened);
    }

    @Test
    public void finishesWithoutVideoUri() {
        // Only create() is run: without the extra the activity already calls finish during
        // onCreate.
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    /**
     * The NavHostFragment is the activity's primary navigation fragment, so no view id is needed
     * to find it.
     */
    private static NavController navController(EditVideoActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController();
    }
}
