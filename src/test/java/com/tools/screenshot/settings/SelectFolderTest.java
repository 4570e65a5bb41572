/*
 * Seeds the test MediaStore with one media row, then sets its RELATIVE_PATH with an update. pick()
 * then goes from settings to the sub-screen, the folder picker, the one listed folder and the FAB.
 * Each test checks the saved preference and the summary text drawn in the settings list.
 * RecyclerView only has child rows after it is measured and laid out, so layout() gives lists an
 * exact size. awaitRows keeps polling because the folder rows may show only after several looper
 * drains and some real time. The two tests differ only in collection, MIME type, path and keys.
 */
package com.tools.screenshot.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J49 Choose the save folder: the folder preference of the screenshot (or recorder) settings opens
 * the folder picker, which lists the MediaStore folders under Pictures/ (Movies/); opening one and
 * pressing the FAB saves it under pref_scar_screenshot_dir (pref_scar_screen_recorder_dir) and the
 * settings list shows it as the preference's summary.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFolderTest {

    private static Fragment current(SettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A fixed 1080×1920 exact measure makes the list lay out its rows; getChildCount counts only
     * rows that fit in that area.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Idles the main looper until the folder list shows exactly the given rows (max ~20 s). */
    private static RecyclerView awaitRows(SettingsActivity activity, String... names) throws InterruptedException {
        // Tries up to 400 times, each time idling, laying out and sleeping 50 ms (about 20 s in
        // all). It matches the row count and only the first row's text, so calling it with no
        // names waits for an empty list.
        RecyclerView list = activity.findViewById(R.id.folders);
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            layout(list);
            if (list.getChildCount() == names.length && (names.length == 0
                    || names[0].contentEquals(((TextView) list.getChildAt(0)).getText()))) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("folder rows never showed " + String.join(", ", names));
    }

    /** The summary the settings list shows for the preference with the given title. */
    private static String shownSummary(PreferenceFragmentCompat fragment, int title) {
        // Reads the rendered rows rather than the preference object, so the check covers the text
        // a user sees; only rows that fit after layout are searched.
        RecyclerView list = fragment.getListView();
        layout(list);
        String wanted = fragment.getString(title);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView titleView = row.findViewById(android.R.id.title);
            if (titleView != null && wanted.contentEquals(titleView.getText())) {
                return String.valueOf(((TextView) row.findViewById(android.R.id.summary)).getText());
            }
        }
        throw new AssertionError("no row titled " + wanted);
    }

    /**
     * Opens the settings screen under settingsKey, clicks its folder preference, opens the one
     * folder the picker lists under its root and selects it with the FAB; returns the settings screen.
     */
    private static PreferenceFragmentCompat pick(SettingsActivity activity, String settingsKey, String folderKey,
                                                 Class<?> picker, String folder) throws InterruptedException {
        ((PreferenceFragmentCompat) current(activity)).findPreference(settingsKey).performClick();
        // Each click is followed by an idle so that navigation commits before current() is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        ((PreferenceFragmentCompat) current(activity)).findPreference(folderKey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is the current fragment's toString, so a failure shows which screen
        // navigation ended on.
        assertTrue(String.valueOf(current(activity)), picker.isInstance(current(activity)));

        // The picker starts at its root and lists the folder; tapping it opens it (no sub folders).
        awaitRows(activity, folder).getChildAt(0).performClick();
        // The opened folder has no subfolders, so the picker must show zero rows before the FAB is
        // pressed.
        awaitRows(activity);
        activity.findViewById(R.id.select_folder_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting with the FAB returns to the settings screen, which is read again here for the
        // caller.
        return (PreferenceFragmentCompat) current(activity);
    }

    private static void addMedia(SettingsActivity activity, Uri collection, String mime, String relativePath) throws Exception {
        // Inserts a one-byte item named "a"; the relative path is set by a separate update, e.g.
        // "Pictures/Shots/" makes the picker list "Shots" under its Pictures root.
        Uri uri = TestMediaStore.add(activity, collection, "a", mime, new byte[]{1});
        ContentValues path = new ContentValues();
        path.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        activity.getContentResolver().update(uri, path, null, null);
    }

    @Test
    public void pickingAScreenshotFolderSavesItAndShowsItInTheSummary() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The test store is installed after the activity is built but before media is added, and
        // the picker later queries it.
        TestMediaStore.install();
        addMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png", "Pictures/Shots/");
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceFragmentCompat settings = pick(activity, "pref_key_screenshot", "pref_scar_screenshot_dir",
                SelectScreenshotRelativeFolderPathFragment.class, "Shots");

        assertTrue(settings instanceof ScreenshotSettingsFragment);
        // The stored value is the full relative path with its trailing slash, not just the folder
        // name.
        assertEquals("Pictures/Shots/", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_scar_screenshot_dir", null));
        // The summary drawn under the Folder title must equal the stored path.
        assertEquals("Pictures/Shots/", shownSummary(settings, R.string.folder));
    }

    /** The recorder screen binds its folder preference through its own listener and navigation action. */
    @Test
    public void pickingARecorderFolderSavesItAndShowsItInTheSummary() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestMediaStore.install();
        addMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", "Movies/Clips/");
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceFragmentCompat settings = pick(activity, "pref_key_screen_recorder", "pref_scar_screen_recorder_dir",
                SelectScreenRecorderRelativeFolderPathFragment.class, "Clips");

        assertTrue(settings instanceof ScreenRecorderSettingsFragment);
        assertEquals("Movies/Clips/", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_scar_screen_recorder_dir", null));
        assertEquals("Movies/Clips/", shownSummary(settings, R.string.folder));
    }
}
