/*
 * Checks which media MediaSliderActivity shows depending on the intent that starts it. A uri sent
 * to the component directly shows the SCAR_ items but not other.jpg, selects the given uri and,
 * with playVideo set, starts the video player; an ACTION_VIEW with data and type shows only that
 * one item and hides delete; ACTION_SEND shows a failure toast and finishes. setUp installs the
 * test media store before each test, so every test inserts its own rows. mediaUris gathers only
 * UriMediaItem uris, so ad pages do not affect the set comparisons.
 */
package com.tools.screenshot.media.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;

import app.media.slider.NativeAdSliderItem;
import app.media.slider.SliderItem;
import app.media.slider.UriMediaItem;

/** J32: the media slider over the app's media (internal intent) and over one external item. */
@RunWith(RobolectricTestRunner.class)
public class MediaSliderActivityTest {

    private Context context;

    @Before
    public void setUp() {
        // Each test's rows go into a media store installed fresh here.
        context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
    }

    @Test
    public void internalIntentShowsAppMediaAtTheUriAndPlaysTheVideo() throws Exception {
        Uri image = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        Uri video = TestMediaStore.add(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_2.mp4", "video/mp4", new byte[16]);
        TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "other.jpg", "image/jpeg", jpeg());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Two notifications are posted first; none of them may remain once the slider opens on
        // this uri.
        notifications.notify(101, new Notification());
        notifications.notify(103, new Notification());

        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(context, MediaSliderActivity.class).setData(video).putExtra("playVideo", true)).setup().get();
        MediaSliderFragment fragment = fragment(activity);
        waitFor(() -> fragment.pagerAdapter.getItemCount() > 0);

        // other.jpg is in the store but must not be among the pages.
        assertEquals(new HashSet<>(Arrays.asList(image, video)), mediaUris(fragment));
        // The page selected at start is the uri given as the intent's data.
        assertEquals(video, fragment.getCurrentMedia().map(SliderItem::getUri).orElse(null));
        assertEquals(View.VISIBLE, fragment.binding.deleteAction.getVisibility());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the video uri as a string extra, the same key that
        // VideoPlayerActivity reads.
        assertEquals(video.toString(), player.getStringExtra("video_uri"));

        // A tap on the page enters full screen and hides the bars; a second tap shows them again.
        View page = activity.findViewById(R.id.scale_image_view);
        // Unlike the video player, the slider starts with its bars shown, so the first tap hides
        // them.
        page.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, fragment.binding.topAppBar.getVisibility());
        assertTrue(fragment.binding.bottomAppBar.getTranslationY() > 0);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fragment.binding.topAppBar.getVisibility());
        assertEquals(0f, fragment.binding.bottomAppBar.getTranslationY(), 0f);
    }

    @Test
    public void externalViewIntentShowsOnlyThatItemWithoutDelete() throws Exception {
        TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        Uri other = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "other.jpg", "image/jpeg", jpeg());

        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(Intent.ACTION_VIEW).setClass(context, MediaSliderActivity.class).setDataAndType(other, "image/jpeg")).setup().get();
        MediaSliderFragment fragment = fragment(activity);
        waitFor(() -> fragment.pagerAdapter.getItemCount() > 0);

        // Only the viewed item is shown even though SCAR_1.jpg is also in the store.
        assertEquals(Collections.singleton(other), mediaUris(fragment));
        assertEquals(View.GONE, fragment.binding.deleteAction.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownIntentShowsToastAndFinishes() throws Exception {
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(Intent.ACTION_SEND).setClass(context, MediaSliderActivity.class)).setup().get();
        // Finishing is polled for, and the toast is checked only after it.
        waitFor(activity::isFinishing);

        assertEquals(context.getString(R.string.loading_media_failed_message), ShadowToast.getTextOfLatestToast());
    }

    /** J45: the free user's native ad page is drawn into each page holder that it is bound to. */
    @Test
    public void nativeAdPageIsDrawnIntoEachHolderItIsBoundTo() throws Exception {
        Uri image = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_2.jpg", "image/jpeg", jpeg());
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(context, MediaSliderActivity.class).setData(image)).setup().get();
        MediaSliderFragment fragment = fragment(activity);
        // The ad page is added to the item store after the media pages, so the test waits until
        // one is present.
        waitFor(() -> fragment.pagerAdapter.itemStore.items.stream().anyMatch(NativeAdSliderItem.class::isInstance));

        // Finds the index of the first ad item, so the adapter is asked for that position's view
        // type and binding.
        int position = fragment.pagerAdapter.itemStore.items.indexOf(fragment.pagerAdapter.itemStore.items.stream()
                .filter(NativeAdSliderItem.class::isInstance).findFirst().get());
        // The ViewPager2's first child is its inner RecyclerView, which serves here as the parent
        // for new holders.
        RecyclerView pages = (RecyclerView) fragment.binding.viewPager.getChildAt(0);
        int type = fragment.pagerAdapter.getItemViewType(position);
        // Two separate holders are created and bound to the same ad position; each must come out
        // with its native ad icon hidden.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = fragment.pagerAdapter.createViewHolder(pages, type);
            fragment.pagerAdapter.bindViewHolder(holder, position);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.native_ad_icon).getVisibility());
        }
    }

    /** The uris of the media pages (the free user's native ad page left out). */
    static Set<Uri> mediaUris(MediaSliderFragment fragment) {
        Set<Uri> uris = new HashSet<>();
        // Items that are not UriMediaItem, such as the ad page, are skipped.
        for (Object item : fragment.pagerAdapter.itemStore.items) {
            if (item instanceof UriMediaItem) {
                uris.add(((UriMediaItem) item).getUri());
            }
        }
        return uris;
    }

    static MediaSliderFragment fragment(MediaSliderActivity activity) {
        // The slider fragment is found by its container id in the activity's own fragment manager,
        // with no navigation host in between.
        return (MediaSliderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.media_slider_fragment);
    }


}
