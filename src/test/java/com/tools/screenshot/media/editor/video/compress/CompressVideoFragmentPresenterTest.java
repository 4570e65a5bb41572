/*
 * Runs the compress screen end to end inside the video editor and checks its premium ad handling.
 * Fake metadata and two extractor tracks are registered for a 2500-byte video; then the hub's
 * fourth option opens the screen. The test first checks the shown size and dimensions. It then
 * turns the user premium and checks that the interstitial is released. Next it picks a resolution
 * and a quality, presses compress and waits for the failure. Last it reads the analytics line that
 * Timber captured and leaves with the toolbar's up button. Purchases are static state, so tearDown
 * resets them.
 */
package com.tools.screenshot.media.editor.video.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.editor.video.compress.OptionSpinner;
import timber.log.Timber;

/**
 * J39: the compress screen shows the original's size and dimensions, without the progress card;
 * the resolution and quality tapped in the drop-downs reach the compressor (its compress_video
 * event); as this host cannot encode (its codecs give no frame), compressing ends with the error
 * message and the button back (the progress card's short appearance is not checked: the failure
 * may already be in); back, while not compressing, leaves the screen.
 * J45: a FREE user's screen creates its interstitial; PREMIUM releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressVideoFragmentPresenterTest {

    /**
     * BillingClient purchases are static and outlive the test, so clearing them keeps later tests
     * on a free user.
     */
    @After
    public void tearDown() {
        BillingClient.setPurchasesForTest(Collections.<Purchase>emptyList());
    }

    @Test
    public void showsOriginalCompressesWithChoicesReportsFailureAndBackLeaves() throws Exception {
        // A copy-on-write list, since Timber may log from the compressor's background thread while
        // the test reads the list.
        List<String> log = new CopyOnWriteArrayList<>();
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only the message is kept; the analytics assertion looks up one full message
                // string.
                log.add(message);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 2500 bytes is what the screen shows as "2.5 kB".
        Uri video = TestMediaStore.add(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", "video/mp4", new byte[2500]);
        DataSource source = DataSource.toDataSource(app, video);
        // The width and height here become the "1920 x 1080" part of the metadata text; the bit
        // rate is registered beside them under the same data source.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "4000000");
        MediaFormat track = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        // One second of video, given in microseconds.
        track.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        // The video track gets 2000 of the 2500 bytes and the audio track below gets the other
        // 500.
        ShadowMediaExtractor.addTrack(source, track, new byte[2000]);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2), new byte[500]);

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", video.toString())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // Position 3 in the hub is compress; the order is trim, frames, mute, compress, extract
        // audio.
        options.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The compress fragment is the primary navigation fragment of the nav host's own child
        // manager, one level below the activity's.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        CompressVideoFragmentPresenter fragment =
                (CompressVideoFragmentPresenter) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The metadata is filled in asynchronously, so the test waits for any text before
        // comparing it.
        await(() -> fragment.binding.originalVideoMetadata.getText().length() > 0);
        assertEquals("2.5 kB, 1920 x 1080", fragment.binding.originalVideoMetadata.getText().toString());
        assertEquals(View.GONE, fragment.binding.compressionProgressCard.getVisibility());
        // For a free user the interstitial presenter loads an ad view; the wait proves it was
        // created.
        await(() -> ((InterstitialCompressVideoAdPresenter) fragment.adPresenterView).adView != null);
        // A purchase of this product makes the user premium.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("com.tools.screenshot.remove.ads.recorder", "order", "token", System.currentTimeMillis())));
        // Calling startTimer on the presenter makes the screen act on the new purchase; the next
        // wait expects the ad view to be released.
        fragment.getPresenter().startTimer();
        await(() -> ((InterstitialCompressVideoAdPresenter) fragment.adPresenterView).adView == null);

        // The screen's enter transition ends before the user's taps, as it does on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Resolution position 1 and quality position 2 show up in the event as resolution=medium
        // and quality=high.
        tap(fragment.binding.targetVideoResolutionDropDown, 1);
        tap(fragment.binding.targetVideoBitRateDropDown, 2);
        fragment.binding.compressButton.performClick();
        String error = app.getString(R.string.unknown_error_message);
        // The failure comes back from a background task: wait until the screen has taken it in full.
        await(() -> error.equals(ShadowToast.getTextOfLatestToast())
                && fragment.binding.compressButton.getVisibility() == View.VISIBLE);
        // The compressor's analytics event is logged through Timber, so it can be found among the
        // captured messages.
        assertTrue(log.contains("analytics event compress_video {quality=high, resolution=medium}"));
        assertEquals(View.GONE, fragment.binding.compressionProgressCard.getVisibility());
        // A failed compression leaves the user on the compress screen.
        assertEquals(R.id.compressVideoFragment, host.getNavController().getCurrentDestination().getId());

        // Up is only checked here, once compressing has ended; back then leaves for the hub.
        MediaTestSupport.tapUp(fragment.binding.toolbar);
        assertEquals(R.id.editVideoOptionsFragment, host.getNavController().getCurrentDestination().getId());
    }

    /** Opens the drop-down and taps its entry at position. */
    private static void tap(OptionSpinner dropDown, int position) {
        // The popup is opened before it is read, because ShadowListPopupWindow returns the last
        // popup shown.
        dropDown.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        // Idling after the click delivers the selection to the spinner's listener.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper on each pass so posted
     * results arrive. The final assertion fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
