/*
 * Robolectric tests that open VideoPlayerActivity with a "video_uri" string extra, then reach its
 * VideoPlayerFragment through the navigation host and act on the fragment's binding, presenter and
 * menu directly. Each media test first installs the test media store and inserts a 16-byte video
 * row, so the uri resolves both for the player and for the later delete check. The helper fragment
 * only works on an activity that open or setup has already taken through its lifecycle, because
 * the navigation graph's primary fragment exists only after that. Clicks are followed by
 * main-looper idling so that the bar animations finish before visibility and translation are
 * asserted.
 */
package com.tools.screenshot.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** J41: the video player plays the video_uri, toggles full screen, and its edit, share and delete actions. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void withoutVideoUriFinishes() {
        // An activity that finishes in onCreate is not started.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class).create().get();
        // Only create() runs and no video_uri extra is given, so the activity is expected to
        // finish during onCreate.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsTheVideoAndEditsSharesDeletes() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri video = TestMediaStore.add(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_1.mp4", "video/mp4", new byte[16]);
        VideoPlayerActivity activity = open(video);
        VideoPlayerFragment fragment = fragment(activity);
        ShadowActivity shadow = shadowOf(activity);
        assertFalse(activity.isFinishing());
        // The shadow VideoView records the uri it was handed, so this checks that the fragment
        // passed the extra through unchanged.
        assertEquals(video.toString(), shadowOf(fragment.presenter.videoView).getVideoURIString());

        // The player opens in full screen; a tap on the video leaves it and shows the controls,
        // a second tap enters it again and hides them.
        fragment.getBinding().videoViewClickHandler.performClick();
        // Idling the main looper for one second lets queued work, such as the bar show and hide
        // animations, complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fragment.getBinding().topAppBar.getVisibility());
        // A translationY of zero means the bottom bar sits fully in place on screen.
        assertEquals(0f, fragment.getBinding().bottomAppBar.getTranslationY(), 0f);
        fragment.getBinding().videoViewClickHandler.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, fragment.getBinding().topAppBar.getVisibility());
        // A positive translationY means the bottom bar has been slid down out of view.
        assertTrue(fragment.getBinding().bottomAppBar.getTranslationY() > 0);

        // onMenuItemClick is called directly with the toolbar's item rather than by clicking the
        // toolbar.
        fragment.onMenuItemClick(fragment.getBinding().toolbar.getMenu().findItem(R.id.edit_action));
        // getNextStartedActivity removes the intent from the shadow's queue, so the share and
        // delete checks that follow see only their own intents.
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(video.toString(), edit.getStringExtra("video_uri"));

        fragment.onMenuItemClick(fragment.getBinding().toolbar.getMenu().findItem(R.id.share_action));
        Intent chooser = shadow.getNextStartedActivity();
        // Share is wrapped in a chooser, so the real ACTION_SEND intent is read from EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM));

        fragment.onMenuItemClick(fragment.getBinding().toolbar.getMenu().findItem(R.id.delete_action));
        // Finishing is polled for with waitFor instead of asserted at once after the click.
        waitFor(activity::isFinishing);
        try (Cursor cursor = context.getContentResolver().query(video, null, null, null, null)) {
            // An empty cursor for the item's own uri shows that the media store row is gone.
            assertFalse(cursor.moveToFirst());
        }
    }

    @Test
    public void aVideoShorterThanASecondStillDrawsItsSlider() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri video = TestMediaStore.add(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_1.mp4", "video/mp4", new byte[16]);
        VideoPlayerFragment fragment = fragment(open(video));
        // Registers a 500 ms duration with no preparation delay for this data source, so a player
        // prepared on it reports a length under one second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, video, null), new ShadowMediaPlayer.MediaInfo(500, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(context, video);
        player.prepare();

        // The prepared listener that the fragment set on the VideoView is called by hand with the
        // 500 ms player.
        shadowOf(fragment.presenter.videoView).getOnPreparedListener().onPrepared(player);
        // Drawing the slider into a 200 by 40 bitmap makes it render with the range that comes
        // from the sub-second duration; the test fails if drawing throws.
        fragment.getBinding().slider.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, fragment.getBinding().videoDuration.getVisibility());
    }

    @Test
    public void deleteAfterARotationClosesThePlayer() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri video = TestMediaStore.add(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_1.mp4", "video/mp4", new byte[16]);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(context, VideoPlayerActivity.class).putExtra("video_uri", video.toString())).setup();
        // recreate() destroys and rebuilds the activity as on a rotation, so the fragment looked
        // up next belongs to the new instance.
        VideoPlayerActivity activity = controller.recreate().get();
        VideoPlayerFragment fragment = fragment(activity);

        fragment.onMenuItemClick(fragment.getBinding().toolbar.getMenu().findItem(R.id.delete_action));
        // The delete started from the rebuilt fragment must still finish the new activity.
        waitFor(activity::isFinishing);
    }

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private static VideoPlayerActivity open(Uri video) {
        return Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoPlayerActivity.class).putExtra("video_uri", video.toString())).setup().get();
    }

    private static VideoPlayerFragment fragment(VideoPlayerActivity activity) {
        // The current destination is the primary navigation fragment of the nav host's child
        // fragment manager.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (VideoPlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
