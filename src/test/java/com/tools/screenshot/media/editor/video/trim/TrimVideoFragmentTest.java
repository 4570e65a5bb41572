/*
 * Runs the trim screen inside the video editor for a one-byte video that the player shadow reports
 * as 5000 ms long. openTrim starts a fresh activity and taps the hub's first option. It then calls
 * the video view's prepared listener itself, so the range slider takes the full 0 to 5000 range.
 * One test registers a video track and an audio track with text payloads, trims with mute on and
 * reads back the exported bytes. The other checks the too-short message and the error message for
 * a video with no readable tracks.
 */
package com.tools.screenshot.media.editor.video.trim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * J38: the trim screen writes the chosen range (muted when asked) into a new video and opens the
 * share screen; a too short range and a failed trim each show their message.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoFragmentTest {

    /**
     * Set in setUp, with the media info already registered for the video.
     */
    private Application app;
    private Uri video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        video = TestMediaStore.add(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", "video/mp4", new byte[]{1});
        // MediaInfo gives a duration of 5000 ms and no preparation delay; openTrim checks that
        // this duration reaches the slider.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @Test
    public void mutedTrimOpensShareScreenWithTheVideoTrackOnly() throws Exception {
        // The extractor tracks are registered under this data source, so the trim reads them from
        // the test video.
        DataSource source = DataSource.toDataSource(app, video, null);
        // Each track's payload is plain ASCII text, so the exported file's bytes show which tracks
        // were copied.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240),
                "VIDEO".getBytes(StandardCharsets.US_ASCII));
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1),
                "AUDIO".getBytes(StandardCharsets.US_ASCII));
        TrimVideoFragment fragment = openTrim();
        // With mute on, only the video track is written; the output must contain "VIDEO" and
        // nothing else.
        fragment.getBinding().muteCheckBox.setChecked(true);
        fragment.getBinding().trimButton.performClick();

        NavController nav = NavHostFragment.findNavController(fragment);
        // The trim runs in the background; the wait lasts until navigation reaches the share
        // screen.
        await(() -> nav.getCurrentDestination().getId() == R.id.shareMediaFragment2);
        assertEquals("VIDEO", String.valueOf(nav.getCurrentBackStackEntry().getArguments().get("mediaType")));
        // The share screen gets the new video's uri as a string argument.
        Uri trimmed = Uri.parse(nav.getCurrentBackStackEntry().getArguments().getString("mediaUri"));
        try (InputStream in = app.getContentResolver().openInputStream(trimmed)) {
            assertEquals("VIDEO", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void tooShortRangeAndFailedTrimShowTheirMessages() {
        TrimVideoFragment fragment = openTrim();
        // A 500 ms range, from 1000 to 1500, is rejected as too short.
        fragment.getBinding().rangeSlider.setValues(Arrays.asList(1000f, 1500f));
        fragment.getBinding().trimButton.performClick();
        String tooShort = app.getString(R.string.select_min_trim_duration_msg);
        await(() -> tooShort.equals(ShadowToast.getTextOfLatestToast()));

        // No track can be read from this video here: the trim fails.
        fragment.getBinding().rangeSlider.setValues(Arrays.asList(0f, 5000f));
        fragment.getBinding().trimButton.performClick();
        String error = app.getString(R.string.unknown_error_message);
        await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.trimVideoFragment, NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
    }

    /** Opens Trim from the hub and lets the player report the video's 5 s. */
    private TrimVideoFragment openTrim() {
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", video.toString())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        TrimVideoFragment fragment = (TrimVideoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // MediaPlayer.create finds the media info from setUp, so the player reports 5000 ms.
        MediaPlayer player = MediaPlayer.create(app, video);
        // The shadow video view does not prepare by itself, so its listener is called with the
        // player to hand over the duration.
        shadowOf(fragment.getBinding().videoView).getOnPreparedListener().onPrepared(player);
        assertEquals(Arrays.asList(0f, 5000f), fragment.getBinding().rangeSlider.getValues());
        return fragment;
    }

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper each pass, and fails if the
     * condition never holds.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
