/*
 * Opens MediaSliderActivity on the first of two inserted JPEGs, with write storage permission
 * granted, waits until the pager adapter has pages, and then fires each action from a binding
 * button or through onMenuItemClick. Edit, share, open-with and set-as are each expected as a
 * chooser wrapping one intent, which assertChooser waits for, checks and removes from the queue in
 * order. Print is observed through a dynamic proxy for SliderView that is registered on the view
 * model's event queue. Delete is checked through the page count, the media store rows and the
 * activity's result.
 */
package com.tools.screenshot.media.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;

import java.lang.reflect.Proxy;

import app.media.slider.SliderView;
import uilib.print.job.PrintJob;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J33: the slider's edit, share, open-with, set-as, print and delete actions on the current image. */
@RunWith(RobolectricTestRunner.class)
public class MediaSliderActionsTest {

    @Test
    public void actionsFireTheirIntentsPrintAndDelete() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The permission is granted up front so that the delete and print actions do not stop at a
        // permission request.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaTestSupport.installMediaStore();
        Uri first = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        Uri second = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_2.jpg", "image/jpeg", jpeg());
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class,
                new Intent(context, MediaSliderActivity.class).setData(first)).setup().get();
        MediaSliderFragment fragment = (MediaSliderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.media_slider_fragment);
        // Pages appear only after the media loads, so the test waits for the adapter to fill.
        waitFor(() -> fragment.pagerAdapter.getItemCount() > 0);
        ShadowActivity shadow = shadowOf(activity);

        fragment.binding.editAction.performClick();
        assertChooser(shadow, Intent.ACTION_EDIT, first);
        fragment.binding.shareAction.performClick();
        // A send intent carries no data; the image travels in EXTRA_STREAM instead.
        Intent send = assertChooser(shadow, Intent.ACTION_SEND, null);
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM));
        fragment.onMenuItemClick(menuItem(fragment, R.id.open_with));
        assertChooser(shadow, Intent.ACTION_VIEW, first);
        fragment.onMenuItemClick(menuItem(fragment, R.id.set_as));
        assertChooser(shadow, Intent.ACTION_ATTACH_DATA, first);

        // The host has no print service, so the job is caught on its way to the view.
        PrintJob[] printJob = new PrintJob[1];
        // The proxy implements SliderView and keeps the PrintJob passed to showPrintJob in a
        // one-element array that the lambda can write to.
        Object printView = Proxy.newProxyInstance(SliderView.class.getClassLoader(), new Class<?>[]{SliderView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showPrintJob")) {
                        printJob[0] = (PrintJob) args[0];
                    }
                    // equals is answered by identity, so registering and later unregistering the
                    // same proxy match each other; every other call returns null.
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        fragment.viewModel.eventQueue.register(printView);
        fragment.onMenuItemClick(menuItem(fragment, R.id.print));
        // The job is waited for because the print event reaches the view after the menu click.
        waitFor(() -> printJob[0] != null);
        // The proxy is removed before delete so that it receives no further events.
        fragment.viewModel.eventQueue.unregister(printView);
        assertTrue(printJob[0].jobName.startsWith("Print_Image_"));
        assertNotNull(printJob[0].bitmap);

        // The count is taken before deleting, so with two images the adapter must end with exactly
        // one page fewer than it had.
        int pages = fragment.pagerAdapter.getItemCount();
        fragment.binding.deleteAction.performClick();
        waitFor(() -> fragment.pagerAdapter.getItemCount() == pages - 1);
        assertFalse(exists(context, first));
        assertTrue(exists(context, second));
        // The result intent's deletedMedia flag tells the caller that media was removed.
        assertTrue(shadow.getResultIntent().getBooleanExtra("deletedMedia", false));
        // One image is still left, so the activity stays open.
        assertFalse(activity.isFinishing());
    }

    private static MenuItem menuItem(MediaSliderFragment fragment, int id) {
        return fragment.binding.toolbar.getMenu().findItem(id);
    }

    /** Waits for the next started activity, a chooser over the given action, and returns its target. */
    private static Intent assertChooser(ShadowActivity shadow, String action, Uri data) throws InterruptedException {
        // peekNextStartedActivity waits for a launch without removing it from the queue.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent target = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, target.getAction());
        // The share target is checked with null here, since its image is carried only in
        // EXTRA_STREAM.
        assertEquals(data, target.getData());
        return target;
    }

    private static boolean exists(Application context, Uri uri) {
        // The query runs on the item's own uri, so moveToFirst is true only while that row still
        // exists.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
