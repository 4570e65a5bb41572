/*
 * Runs the frame extractor screen inside the video editor against frames registered at 2 s and 3 s
 * of a one-byte video. The player is moved with seekTo and the extract button is pressed. The test
 * then follows the frame adapter's live item list, where the newest frame or error goes on top.
 * After that it deletes a frame through its row and checks that its media store row is gone. Last
 * it shares a frame and feeds back the result to see that the in-app review is requested.
 * Purchases and ReviewRequestFactory.OncePerRunCondition.asked are static, so the test resets
 * them.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.commons.extensions.android.util.behavior.review.ReviewRequestFactory;
import app.editor.video.factory.FrameItem;
import com.commons.android.toolkit.common.list.ListItem;

/**
 * J40: each extracted frame is saved as SCAR_<nanoTime>.jpg in the media store and put at the top
 * of the frames list; a position with no frame gives an error item; deleting a frame removes its
 * image and its item; sharing a frame asks for the in-app review when the share returns.
 * J45: a FREE user's screen creates its interstitial; PREMIUM releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFrameExtractorFragmentTest {

    /**
     * Purchases set for the premium check are static and would leak into later tests.
     */
    @After
    public void tearDown() {
        BillingClient.setPurchasesForTest(Collections.<Purchase>emptyList());
    }

    @Test
    public void extractedFramesAreSavedAndListedNewestFirstAndDeleteRemovesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Uri video = TestMediaStore.add(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", "video/mp4", new byte[]{1});
        // A small solid red bitmap is enough: the test checks the saved rows and the list, not the
        // pixels.
        Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // Frames at 2 s and 3 s of the video (times in microseconds).
        ShadowMediaMetadataRetriever.addFrame(app, video, 2_000_000, frame);
        ShadowMediaMetadataRetriever.addFrame(app, video, 3_000_000, frame);

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent().putExtra("video_uri", video.toString())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // Position 1 in the hub opens the frame extractor.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        VideoFrameExtractorFragment fragment =
                (VideoFrameExtractorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // This is the adapter's live list, not a copy, so the awaits below see items as they come
        // in.
        List<ListItem> items = fragment.frameAdapter.itemList.items;
        // A free user gets an interstitial; after the purchase and startTimer it must be released.
        await(() -> ((InterstitialVideoFrameExtractorAdPresenter) fragment.adPresenter).adView != null);
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("com.tools.screenshot.remove.ads.recorder", "order", "token", System.currentTimeMillis())));
        fragment.getPresenter().startTimer();
        await(() -> ((InterstitialVideoFrameExtractorAdPresenter) fragment.adPresenter).adView == null);

        // The player is at 2 s, then at 3 s, when the button is pressed.
        fragment.binding.videoView.seekTo(2000);
        fragment.binding.extractFrameButton.performClick();
        // The item has to have a uri as well as be in the list, so the wait lasts until the frame
        // is saved.
        await(() -> items.size() == 1 && ((FrameItem) items.get(0)).uri != null);
        Uri first = ((FrameItem) items.get(0)).uri;
        fragment.binding.videoView.seekTo(3000);
        fragment.binding.extractFrameButton.performClick();
        await(() -> items.size() == 2 && ((FrameItem) items.get(0)).uri != null);
        Uri second = ((FrameItem) items.get(0)).uri;
        // The 3 s frame sits at index 0 and the 2 s frame has moved down to index 1: newest first.
        assertNotEquals(first, second);
        assertEquals(first, ((FrameItem) items.get(1)).uri);
        // Display names follow SCAR_<digits>.jpg, and the two saves must not share a name.
        assertTrue(displayName(app, first).matches("SCAR_\\d+\\.jpg"));
        assertTrue(displayName(app, second).matches("SCAR_\\d+\\.jpg"));
        assertNotEquals(displayName(app, first), displayName(app, second));

        // No frame at 5 s: an error item comes in at the top.
        fragment.binding.videoView.seekTo(5000);
        fragment.binding.extractFrameButton.performClick();
        await(() -> items.size() == 3 && ((FrameItem) items.get(0)).error != null);

        RecyclerView frames = fragment.binding.frames;
        // After the error item, position 1 holds the second saved frame; laying out a
        // 400-pixel-tall list binds its row.
        frames.scrollToPosition(1);
        frames.measure(0, 0);
        frames.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder newest = frames.findViewHolderForAdapterPosition(1);
        assertNotNull(newest);
        // The delete button inside the row deletes that frame.
        newest.itemView.findViewById(R.id.delete_frame).performClick();
        await(() -> items.size() == 2);
        // The deleted frame is gone; the error item stays on top and the first frame is now at
        // index 1.
        assertEquals(first, ((FrameItem) items.get(1)).uri);
        // The query on the deleted uri returns an empty cursor, so the image row was removed.
        try (Cursor cursor = app.getContentResolver().query(second, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }

        // The flag is static, so it is cleared first; otherwise an earlier run could already have
        // set it.
        ReviewRequestFactory.OncePerRunCondition.asked = false;
        frames.scrollToPosition(1);
        frames.measure(0, 0);
        frames.layout(0, 0, 1080, 400);
        // A tap on the frame row opens a dialog, and its positive button starts the share for a
        // result.
        frames.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The review request is tied to the share's result, so the result has to be delivered for
        // the flag to be set.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReviewRequestFactory.OncePerRunCondition.asked);
    }

    /**
     * Reads DISPLAY_NAME of a single row; the assertion fails when the uri has no row.
     */
    private static String displayName(Application app, Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper on each pass, and fails if
     * the condition never holds.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
