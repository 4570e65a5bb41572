/*
 * Runs the hub's Mute and Extract audio options, which export the video with no screen of their
 * own and then open the share screen. clickOption starts a fresh editor and taps a position, and
 * await idles the looper until a given destination shows. The success test registers a video and
 * an audio track with ASCII payloads and reads back each export's bytes. The failure test
 * registers no tracks, so the export fails, the error toast shows, and navigation falls back to
 * the hub.
 */
package com.tools.screenshot.media.editor.video.userless;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * J37, the hub's Mute and Extract-audio options: each exports the video with one of its tracks
 * and opens the share screen for the new video; a failed export shows the error and goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLessEditVideoFragmentTest {

    /**
     * Hub positions: 0 trim, 1 frames, 2 mute, 3 compress, 4 extract audio.
     */
    private static final int MUTE = 2;
    private static final int EXTRACT_AUDIO = 4;

    private Application app;
    private Uri video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        video = TestMediaStore.add(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", "video/mp4", new byte[]{1});
    }

    @Test
    public void muteKeepsTheVideoTrackAndExtractAudioTheAudioTrack() throws Exception {
        // Both exports read tracks from this one data source; each export takes only one of the
        // two payloads.
        DataSource source = DataSource.toDataSource(app, video, null);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240),
                "VIDEO".getBytes(StandardCharsets.US_ASCII));
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1),
                "AUDIO".getBytes(StandardCharsets.US_ASCII));

        assertEquals("VIDEO", contents(export(MUTE)));
        // The extract-audio output holds only the audio track's bytes, yet export still expects
        // the share screen to be told VIDEO.
        assertEquals("AUDIO", contents(export(EXTRACT_AUDIO)));
    }

    @Test
    public void failedExportShowsErrorAndGoesBack() {
        // With no tracks registered the export fails, so the controller goes back to the options
        // fragment.
        NavController nav = clickOption(MUTE);
        await(nav, R.id.editVideoOptionsFragment);
        assertEquals(app.getString(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the option in a new editor and returns the uri the share screen got. */
    private Uri export(int option) {
        // Each call starts its own activity, so the two exports in one test do not share a back
        // stack.
        NavController nav = clickOption(option);
        await(nav, R.id.shareMediaFragment2);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("VIDEO", String.valueOf(args.get("mediaType")));
        return Uri.parse(args.getString("mediaUri"));
    }

    private NavController clickOption(int position) {
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", video.toString())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // The click is not followed by idling; await's loop idles before its first check.
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController();
    }

    /**
     * A do-while, so the looper is idled at least once before the destination is first read; it
     * gives up after 20 seconds of wall time.
     */
    private static void await(NavController nav, int destination) {
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (nav.getCurrentDestination().getId() != destination && System.currentTimeMillis() < end);
        assertEquals(destination, nav.getCurrentDestination().getId());
    }

    /**
     * Reads the whole exported file as ASCII, to compare it with the track payloads.
     */
    private String contents(Uri uri) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }
}
