/*
 * Robolectric tests of cropping inside the image editor. crop starts the Crop tool on the current
 * editor fragment, waits for the crop view to load the image, taps the crop button and waits until
 * the activity's image uri changes and the editor is back, or until a toast appears. The
 * activity's cropResult keeps a uriStack of crops and pendingUris of work still running; the tests
 * destroy the activity and wait for pendingUris to empty before checking which images still exist.
 */
package com.tools.screenshot.media.editor.image.crop;

import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import app.media.editor.image.actions.EditTool;
import app.screenshot.main.media.editor.image.EditImageActions;

/**
 * J35: the editor's Crop tool opens the crop screen on the image; cropping writes a new JPEG that
 * the editor then shows, and closing the editor keeps the original image.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageFragmentTest {

    @Test
    public void cropWritesANewImageTheEditorShowsAndKeepsTheOriginal() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri original = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg",
                "image/jpeg", jpeg(40, 30, 0xff3366cc));
        Intent edit = EditImageActions.uriToIntent.apply(original).get().setClass(context, EditImageActivity.class);
        ActivityController<EditImageActivity> controller = Robolectric.buildActivity(EditImageActivity.class, edit).setup();
        EditImageActivity activity = controller.get();

        crop(activity);
        Uri cropped = activity.getImageUri();
        assertNotEquals(original, cropped);
        // The newest crop sits on top of uriStack.
        assertEquals(cropped, activity.cropResult.uriStack.peek());
        try (InputStream in = context.getContentResolver().openInputStream(cropped)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            assertNotNull(bitmap);
            // Example: the 40 by 30 source comes back as 32 by 24, four fifths of each side, with
            // no crop window set by the test.
            assertEquals(32, bitmap.getWidth());
            assertEquals(24, bitmap.getHeight());
        }

        controller.pause().stop().destroy();
        // Cleanup can still be running after destroy; an empty pendingUris marks it done.
        waitFor(() -> activity.cropResult.pendingUris.isEmpty());
        try (InputStream in = context.getContentResolver().openInputStream(original)) {
            // Reading at least one byte shows the original still has its content.
            assertTrue(in.read() >= 0);
        }
    }

    /**
     * Cropping a crop again: closing the editor deletes the intermediate crop only, keeping the
     * original and the last crop.
     */
    @Test
    public void closingDeletesOnlyIntermediateCrops() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri original = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg",
                "image/jpeg", jpeg(40, 30, 0xff3366cc));
        Intent edit = EditImageActions.uriToIntent.apply(original).get().setClass(context, EditImageActivity.class);
        ActivityController<EditImageActivity> controller = Robolectric.buildActivity(EditImageActivity.class, edit).setup();
        EditImageActivity activity = controller.get();
        crop(activity);
        Uri first = activity.getImageUri();
        // The second crop starts from the first crop's uri, which makes the first an intermediate.
        crop(activity);
        Uri second = activity.getImageUri();
        assertNotEquals(first, second);

        controller.pause().stop().destroy();
        waitFor(() -> activity.cropResult.pendingUris.isEmpty());
        assertTrue(exists(original));
        assertFalse(exists(first));
        assertTrue(exists(second));
    }

    /** Opens the crop screen from the editor's Crop tool, crops and waits for the editor. */
    private static void crop(EditImageActivity activity) throws Exception {
        // Recorded so the wait can tell when the crop has produced a new uri.
        Uri before = activity.getImageUri();
        EditTool.CROP.start((EditImageFragment) currentFragment(activity));
        // The crop view receives its image later, so the wait also needs its image uri set before
        // the tap.
        waitFor(() -> currentFragment(activity) instanceof CropImageFragment
                && ((CropImageFragment) currentFragment(activity)).getBinding().cropImageView.getImageUri() != null);
        CropImageFragment crop = (CropImageFragment) currentFragment(activity);
        crop.getBinding().fabCrop.performClick();
        // && binds tighter than ||, so this waits for a new uri with the editor back, or for any
        // toast.
        waitFor(() -> !before.equals(activity.getImageUri()) && currentFragment(activity) instanceof EditImageFragment
                || ShadowToast.getLatestToast() != null);
        // A toast means the crop failed; its text then shows in the failure message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static boolean exists(Uri uri) {
        try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, null, null, null)) {
            // query may return null; a null cursor and a cursor with zero rows both count as
            // missing.
            return cursor != null && cursor.getCount() > 0;
        }
    }

    static Fragment currentFragment(EditImageActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
