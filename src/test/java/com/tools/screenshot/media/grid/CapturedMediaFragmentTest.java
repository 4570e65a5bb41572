/*
 * Runs the main screen's captured-media grid against the test media store and a bound capture
 * service. Rows are added with add, which sets DATE_ADDED in seconds, and the grid then groups
 * them under day headers, newest first. Only SCAR_-named media are shown. Tests wait with
 * waitUntil, which sleeps and idles so background loads can finish. They then drive the grid
 * through real touch events and the action mode's menu. startGrid keeps the activity in a static
 * field, which the other static helpers read, so startGrid must run before them.
 */
package com.tools.screenshot.media.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import java.util.Arrays;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import com.zaltaza.library.android.commons.update.AppUpdater;
import android.content.ComponentName;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Menu;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.capture.grid.DateHeaderItem;
import app.capture.grid.ImageMediaItem;
import app.capture.grid.MediaItem;
import app.capture.grid.VideoMediaItem;
import lib.android.list.selection.SelectionAdapter;

/**
 * The captured-media grid of the main screen (J25-J29).
 */
@RunWith(RobolectricTestRunner.class)
public class CapturedMediaFragmentTest {

    /**
     * Every test needs the main screen's device setup before startGrid.
     */
    @Before
    public void setUp() throws Exception {
        prepareMainScreen();
    }

    /**
     * What the main screen needs from the device: a media store, the storage permission granted and
     * the capture service to bind to.
     */
    public static void prepareMainScreen() throws Exception {
        installMediaStore();
        // Both read and write storage are granted, so the screen does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // What the system hands a binding client: the running capture service's own binder.
        CaptureService service = Robolectric.setupService(CaptureService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CaptureService.class), service.onBind(null));
    }

    /** J25: the app's media is shown grouped under day headers, newest day first. */
    @Test
    public void gridShowsAppMediaGroupedByDay() throws Exception {
        // DATE_ADDED is stored in seconds, so the current time is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        Uri image = add("SCAR_a.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);
        Uri video = add("SCAR_b.mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, now - 1);
        // Two days back (2 × 86400 s) falls on a different day and so gets its own header.
        Uri old = add("SCAR_c.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now - 2 * 86400);
        // A name without the SCAR_ prefix is not the app's own, so it never reaches the grid.
        add("other.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);

        CapturedMediaFragment fragment = startGrid();
        List<Object> items = waitForItems(fragment);

        // Five entries: header, image, video, older header, older image; the other.png row is left
        // out.
        assertEquals(5, items.size());
        assertEquals(DateHeaderItem.class, items.get(0).getClass());
        assertEquals(image, ((ImageMediaItem) items.get(1)).getUri());
        assertEquals(video, ((VideoMediaItem) items.get(2)).getUri());
        assertEquals(DateHeaderItem.class, items.get(3).getClass());
        assertEquals(old, ((MediaItem) items.get(4)).getUri());
        // The two headers must carry different labels; the failure message shows both.
        assertTrue(((DateHeaderItem) items.get(0)).label + " / " + ((DateHeaderItem) items.get(3)).label,
                !((DateHeaderItem) items.get(0)).label.equals(((DateHeaderItem) items.get(3)).label));
        assertEquals(View.GONE, fragment.binding.emptyListView.getVisibility());
        // The list has to be laid out before its first row, the header's TextView, can be read.
        RecyclerView list = layOut(fragment);
        assertEquals(((DateHeaderItem) items.get(0)).label,
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    /** J25: with no media of the app, the empty state and its message show. */
    @Test
    public void emptyStateShowsWithoutMedia() throws Exception {
        // The store is not empty, but it holds no app media, so the grid must still show its empty
        // state.
        add("other.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, System.currentTimeMillis() / 1000);
        CapturedMediaFragment fragment = startGrid();
        // The refresh indicator must also have stopped, so the check waits for the load to finish
        // rather than checking too early.
        waitUntil(() -> fragment.binding.emptyListView.getVisibility() == View.VISIBLE
                && !fragment.binding.swipeRefresh.isRefreshing());
        assertEquals(0, fragment.selectionTracker.items.size());
        assertEquals(fragment.getString(R.string.empty_media_list_message),
                fragment.binding.emptyListMessage.getText().toString());
    }

    /**
     * The shared test provider, plus the owner_package_name column that the platform's provider
     * has from Q on and the grid's query names (the shared provider lacks it).
     */
    public static void installMediaStore() {
        TestMediaStore.install();
    }

    /** J26: a tap on an item opens the slider at its uri; a "deleted" answer reloads the grid. */
    @Test
    public void tapOpensSliderAndDeletedResultReloads() throws Exception {
        // Position 1 is first and position 2 is second, since the shared header sits at position
        // 0.
        long now = System.currentTimeMillis() / 1000;
        Uri first = add("SCAR_a.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);
        Uri second = add("SCAR_b.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now - 1);
        CapturedMediaFragment fragment = startGrid();
        waitForItems(fragment);

        layOut(fragment).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The slider is started for a result, which the test answers below.
        Intent slider = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(second, slider.getData());
        // The default given is true, so a false here means the extra was set to false.
        assertFalse(slider.getBooleanExtra("playVideo", true));

        // The row is deleted before the result comes back, so the reload finds only the header and
        // first.
        activity.getContentResolver().delete(second, null, null);
        shadowOf(activity).receiveResult(slider, Activity.RESULT_OK, new Intent().putExtra("deletedMedia", true));
        waitUntil(() -> fragment.selectionTracker.items.size() == 2);
        assertEquals(first, ((MediaItem) fragment.selectionTracker.items.getItem(1)).getUri());
    }

    /** J27: long-press selects; Share sends all selected uris to a chooser and closes the mode. */
    @Test
    public void shareSelectedSendsMultipleToChooser() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Uri image = add("SCAR_a.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);
        Uri video = add("SCAR_b.mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, now - 1);
        CapturedMediaFragment fragment = startGrid();
        waitForItems(fragment);

        // Rows 1 and 2, the image and the video, are selected; the first long press starts the
        // action mode.
        longPress(fragment, 1);
        longPress(fragment, 2);
        clickActionItem(R.id.share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("*/*", send.getType());
        assertEquals(Arrays.asList(image, video), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // No action-mode menu can be found, so sharing closed the mode.
        assertNull(findMenuView(activity.getWindow().getDecorView()));
        assertFalse(fragment.selectionTracker.selectionTracker.hasSelection());
    }

    /** J28: Delete on the selection deletes the rows through the delete dialog and reloads the grid. */
    @Test
    public void deleteSelectedRemovesRowsAndReloads() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Uri kept = add("SCAR_a.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);
        Uri gone = add("SCAR_b.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now - 1);
        CapturedMediaFragment fragment = startGrid();
        waitForItems(fragment);

        // Only position 2, the older image, is selected for deletion.
        longPress(fragment, 2);
        clickActionItem(R.id.delete);

        // After the reload the grid holds the header and the kept image.
        waitUntil(() -> fragment.selectionTracker.items.size() == 2);
        assertEquals(kept, ((MediaItem) fragment.selectionTracker.items.getItem(1)).getUri());
        // The query on the removed uri returns an empty cursor.
        try (Cursor cursor = activity.getContentResolver().query(gone, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        assertNull(findMenuView(activity.getWindow().getDecorView()));
    }

    /**
     * J29: merge shows only for two or more images, select all selects every item, Edit opens the
     * image editor with the item and Merge the merge screen with the selected images.
     */
    @Test
    public void editSelectAllAndMergeFollowTheSelection() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Uri a = add("SCAR_a.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now);
        Uri b = add("SCAR_b.png", "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI, now - 1);
        Uri video = add("SCAR_c.mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, now - 2);
        CapturedMediaFragment fragment = startGrid();
        waitForItems(fragment);

        // A single selected image; merge stays hidden.
        longPress(fragment, 1);
        assertFalse(actionModeMenu().findItem(R.id.merge_images).isVisible());
        clickActionItem(R.id.edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        // The image editor gets the uri as a string extra, not as the intent's data.
        assertEquals(a.toString(), edit.getExtras().getString("image_uri"));

        longPress(fragment, 1);
        clickActionItem(R.id.select_all);
        // The selection counts all three media items; the header is not among them.
        assertEquals(3, fragment.selectionTracker.selectionTracker.getSelection().size());
        // Two images are selected, yet the video in the selection keeps merge hidden.
        assertFalse(actionModeMenu().findItem(R.id.merge_images).isVisible());

        // The merge screen must get exactly a and b, so the selection built after this second
        // select all holds only the two images.
        clickActionItem(R.id.select_all);
        longPress(fragment, 1);
        longPress(fragment, 2);
        assertTrue(actionModeMenu().findItem(R.id.merge_images).isVisible());
        clickActionItem(R.id.merge_images);
        NavController nav = NavHostFragment.findNavController(fragment);
        // The merge screen lies in a nested graph, so its parent's id is checked, not its own.
        assertEquals(R.id.nav_graph_merge_images, nav.getCurrentDestination().getParent().getId());
        assertEquals(Arrays.asList(a.toString(), b.toString()),
                Arrays.asList(nav.getCurrentBackStackEntry().getArguments().getStringArray("mergableImages")));
    }

    /** The app's media (SCAR_ names) added at the given time. */
    /** J31: with no update in the store (its stand-in reports none), no update is offered or started. */
    @Test
    public void noUpdateAvailableStartsNoUpdateFlow() throws Exception {
        CapturedMediaFragment fragment = startGrid();
        // The tracker only exists once the fragment has loaded, which gives the update check time
        // to run.
        waitUntil(() -> fragment.selectionTracker != null);
        AppUpdater updater = fragment.getAppUpdater();
        // Null and false both pass; only TRUE would mean an update was offered or downloaded.
        assertNotEquals(Boolean.TRUE, updater.updateAvailable.getValue());
        assertNotEquals(Boolean.TRUE, updater.updateDownloaded.getValue());
        assertNull(updater.updateInfo);
        // No activity was started, so no update flow was launched.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Inserts two bytes, then overwrites DATE_ADDED, which controls the rows' order and day
     * grouping; an insert alone would carry the insertion time.
     */
    public static Uri add(String name, String mime, Uri collection, long dateAddedSeconds) throws Exception {
        Uri uri = TestMediaStore.add(RuntimeEnvironment.getApplication(), collection, name, mime, new byte[]{1, 2});
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAddedSeconds);
        RuntimeEnvironment.getApplication().getContentResolver().update(uri, values, null, null);
        return uri;
    }

    /** A long press on the row at the position, as the finger does it. */
    static void longPress(CapturedMediaFragment fragment, int position) {
        RecyclerView list = layOut(fragment);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The touch lands at the middle of the row, in list coordinates, as dispatchTouchEvent
        // expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper by one second moves the clock past the long-press timeout, so the
        // long press fires before the finger is lifted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long up = SystemClock.uptimeMillis();
        // The up event shares the down time, so it ends the same gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu of the action mode on screen (its items sit in the bar or in its overflow). */
    static Menu actionModeMenu() {
        // Fails with a message when no action mode is showing, instead of a NullPointerException.
        ActionMenuView view = findMenuView(activity.getWindow().getDecorView());
        assertTrue("no action mode on screen", view != null);
        return view.getMenu();
    }

    /** Picks the action-mode item, as a tap on it in the bar or in the overflow does. */
    static void clickActionItem(int itemId) {
        // performIdentifierAction returns false when no item with that id handled the action, so
        // the assertion catches a wrong or hidden id.
        assertTrue(actionModeMenu().performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActionMenuView findMenuView(View view) {
        // Depth-first search for a shown ActionMenuView whose parent is an ActionBarContextView.
        // Only the action mode's menu matches, not the toolbar's, and null means no action mode is
        // open.
        if (view instanceof ActionMenuView && view.isShown() && view.getParent() instanceof ActionBarContextView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = findMenuView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static RecyclerView layOut(CapturedMediaFragment fragment) {
        RecyclerView list = fragment.binding.mediaList;
        // Exact 1080 × 1920 specs give the list a real size, so rows are laid out and their view
        // holders can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The activity last started by startGrid; the static helpers read it, so it is null until
     * startGrid runs.
     */
    public static MainActivity activity;

    public static CapturedMediaFragment startGrid() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is the primary navigation fragment of the nav host's child manager.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (CapturedMediaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static List<Object> waitForItems(CapturedMediaFragment fragment) throws InterruptedException {
        // The wait lasts until the tracker exists and has items, then a copy is taken, so later
        // reloads do not change the returned list.
        waitUntil(() -> fragment.selectionTracker != null && fragment.selectionTracker.items.size() > 0);
        return new ArrayList<>(fragment.selectionTracker.items.items);
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 100 ms of real sleep, 20 s in all, each followed by idling.
        // Background loads get wall time to finish, and their posted results reach the main
        // thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in 20 s", condition.getAsBoolean());
    }
}
