/*
 * Robolectric test that drives the main screen's bottom drawer through its items. openDrawer taps
 * the bottom bar's first ImageButton and returns the drawer fragment that is not being removed.
 * select fires a menu item through the NavigationView's menu and idles the looper, and pick
 * answers the picker's activity result and checks the viewer intent it leads to. The shared
 * activity comes from CapturedMediaFragmentTest, whose prepareMainScreen and startGrid must run
 * first.
 */
package com.tools.screenshot.main.navigation;

import static com.tools.screenshot.media.grid.CapturedMediaFragmentTest.activity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragmentTest;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J30: the bottom drawer of the main screen picks an image or a video into the viewer, opens the
 * settings (a language change recreates the screen) and writes a feedback e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationDrawerFragmentTest {

    @Test
    public void drawerItemsPickSettingsAndFeedback() throws Exception {
        CapturedMediaFragmentTest.prepareMainScreen();
        CapturedMediaFragment grid = CapturedMediaFragmentTest.startGrid();

        // The drawer closes after each item, so it is opened again before every selection.
        BottomNavigationDrawerFragment drawer = openDrawer(grid);
        pick(drawer, R.id.nav_pick_image, "image/*", Uri.parse("content://picked/image/1"));
        drawer = openDrawer(grid);
        pick(drawer, R.id.nav_pick_video, "video/mp4", Uri.parse("content://picked/video/2"));

        drawer = openDrawer(grid);
        select(drawer, R.id.nav_feedback);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.app_doodle_email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.provide_feedback)
                + " - " + activity.getString(R.string.app_name) + " - "));
        // A drawer still being removed or one already gone both count as closed.
        assertTrue(drawer.isRemoving() || !drawer.isAdded());

        drawer = openDrawer(grid);
        select(drawer, R.id.nav_settings);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The current activity is kept so the recreate can be checked on this very instance.
        Activity before = activity;
        // A result carrying this action is what makes the main screen recreate itself; the old
        // activity is destroyed once the looper idles.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK,
                new Intent("com.tools.screenshot.language.changed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before.isDestroyed());
    }

    /** Picks an item through the drawer and checks that the picked media opens in the viewer. */
    private static void pick(BottomNavigationDrawerFragment drawer, int itemId, String viewType, Uri picked) {
        select(drawer, itemId);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(viewType.startsWith("image") ? "image/*" : "video/*", picker.getType());
        // The result carries only the uri and no type, yet the viewer intent must end up with
        // viewType.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaSliderActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(picked, view.getData());
        assertEquals(viewType, view.getType());
    }

    private static void select(BottomNavigationDrawerFragment drawer, int itemId) {
        // performIdentifierAction returns false when no item with this id runs, which fails the
        // test here.
        assertTrue(drawer.binding.navigationView.getMenu().performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom bar's navigation icon and returns the drawer it opens. */
    private static BottomNavigationDrawerFragment openDrawer(CapturedMediaFragment grid) {
        View icon = navigationButton(grid.binding.bottomAppBar);
        assertNotNull("no navigation icon on the bottom bar", icon);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The parent manager is searched because the drawer is added there, beside the grid; a
        // drawer still being removed after an earlier item is skipped.
        for (Fragment fragment : grid.getParentFragmentManager().getFragments()) {
            if (fragment instanceof BottomNavigationDrawerFragment && !fragment.isRemoving()) {
                return (BottomNavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("drawer not shown");
    }

    private static View navigationButton(ViewGroup bar) {
        // Only direct children of the bar are searched, and the first ImageButton counts as the
        // navigation icon.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) {
                return child;
            }
        }
        return null;
    }
}
