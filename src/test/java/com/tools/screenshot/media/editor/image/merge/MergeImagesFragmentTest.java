/*
 * Robolectric tests of merging images from the captured media grid. setUp starts the main screen
 * and the grid; openMerge navigates from the grid with the given uris and waits until the merge
 * fragment's adapter lists them all; chooseLayout taps the merge button and picks a direction from
 * the latest popup menu. The two-image test then finds the preview dialog, saves it and decodes
 * the image the share screen receives, while the one-image test looks for the hint text anywhere
 * in the window.
 */
package com.tools.screenshot.media.editor.image.merge;

import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragmentTest;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J36: the grid's merge action opens the merge screen with the chosen images; merging two side by
 * side and saving the preview stores one new image and opens the share screen; a single image
 * gives select_min_images_for_merge.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeImagesFragmentTest {

    private CapturedMediaFragment grid;

    @Before
    public void setUp() throws Exception {
        CapturedMediaFragmentTest.prepareMainScreen();
        // The grid is kept for openMerge, which navigates from it.
        grid = CapturedMediaFragmentTest.startGrid();
    }

    @Test
    public void mergesTwoImagesSideBySideSavesAndShares() throws Exception {
        Uri a = image("SCAR_a.jpg", 0xffff0000);
        Uri b = image("SCAR_b.jpg", 0xff0000ff);
        MergeImagesFragment merge = openMerge(a, b);

        chooseLayout(merge, R.id.merge_horizontally);
        // The preview dialog appears only after merging finishes, so the test polls for it.
        waitFor(() -> preview() != null);
        AlertDialog preview = preview();
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> currentFragment() instanceof ShareMediaFragment);
        String shared = currentFragment().requireArguments().getString("mediaUri");
        assertNotEquals(a.toString(), shared);
        assertNotEquals(b.toString(), shared);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(shared))) {
            Bitmap merged = BitmapFactory.decodeStream(in);
            assertNotNull(merged);
            // Example: two 8 by 6 images side by side give 8 + 8 = 16 wide and 6 high.
            assertEquals(16, merged.getWidth());
            assertEquals(6, merged.getHeight());
        }
    }

    @Test
    public void oneImageAsksForAtLeastTwo() throws Exception {
        MergeImagesFragment merge = openMerge(image("SCAR_a.jpg", 0xffff0000));

        chooseLayout(merge, R.id.merge_vertically);
        String expected = merge.getString(R.string.select_min_images_for_merge);
        // The hint is looked for as text in the activity's view tree, not as a toast.
        waitFor(() -> findText(merge.requireActivity().getWindow().getDecorView(), expected));
        // A single image leaves the user on the merge screen.
        assertEquals(merge, currentFragment());
    }

    private Uri image(String name, int color) throws Exception {
        return TestMediaStore.add(RuntimeEnvironment.getApplication(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                name, "image/jpeg", jpeg(8, 6, color));
    }

    private MergeImagesFragment openMerge(Uri... images) throws Exception {
        MergeImagesFragment.navigateToMerge(grid, R.id.action_capturedMediaFragment_to_nav_graph_merge_images,
                new ArrayList<>(Arrays.asList(images)));
        // Images reach the adapter later, so the wait needs the adapter and all the images, not
        // just the fragment.
        waitFor(() -> currentFragment() instanceof MergeImagesFragment
                && ((MergeImagesFragment) currentFragment()).adapter != null
                && ((MergeImagesFragment) currentFragment()).adapter.getItemCount() == images.length);
        return (MergeImagesFragment) currentFragment();
    }

    private static void chooseLayout(MergeImagesFragment merge, int itemId) {
        merge.binding.mergeImagesButton.performClick();
        // getLatestPopupMenu is the menu the tap just opened; performIdentifierAction runs the
        // chosen item's click handling.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
    }

    /** The merge preview; the main screen may also offer the rewarded trial in a dialog of its own (J44). */
    private static AlertDialog preview() {
        String offer = RuntimeEnvironment.getApplication().getString(R.string.free_trial_premium_status);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            // A dialog with no title counts as the preview; only the dialog titled with the trial
            // offer is skipped, and the first match in shown order wins.
            if (dialog instanceof AlertDialog && (title == null || !offer.contentEquals(title.getText()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static Fragment currentFragment() {
        // Uses the activity set up by CapturedMediaFragmentTest, so setUp must have run.
        Fragment host = CapturedMediaFragmentTest.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static boolean findText(View view, String text) {
        // contentEquals compares the view's CharSequence, styled or not, with the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth first; the first match ends the search.
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
