/*
 * Robolectric tests of the image editor activity. The first only creates it with no extras; the
 * second builds the Edit intent for a stored JPEG, waits for the editor's source view to get a
 * drawable, saves through the toolbar menu, waits for either the share screen or a toast, and
 * checks that the shared uri is a different stream that starts with a JPEG marker.
 */
package com.tools.screenshot.media.editor.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.testing.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import app.screenshot.main.media.editor.image.EditImageActions;

/**
 * J34: the image editor finishes without an image, opens the image_uri its callers send, and saves
 * the edited image as a new JPEG before showing the share screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {

    @Test
    public void withoutArgsFinishes() {
        // An activity that finishes in onCreate is not started.
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheImageOfTheEditIntentAndSavesACopy() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri image = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        // The screenshot notification's Edit intent.
        Intent edit = EditImageActions.uriToIntent.apply(image).get().setClass(context, EditImageActivity.class);
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(image, activity.getImageUri());

        EditImageFragment editor = (EditImageFragment) currentFragment(activity);
        // The image loads in the background; the editor saves what its source view shows.
        waitFor(() -> editor.getBinding().photoEditorView.getSource().getDrawable() != null);
        editor.getBinding().toolbarEditImage.getMenu().performIdentifierAction(R.id.save_edited_image, 0);
        // Waiting also for a toast lets a failed save end the wait at once; the next assert then
        // fails with the toast's text in its message.
        waitFor(() -> currentFragment(activity) instanceof ShareMediaFragment || ShadowToast.getLatestToast() != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The share screen gets the saved image's uri as the "mediaUri" string argument.
        String shared = currentFragment(activity).requireArguments().getString("mediaUri");
        assertNotEquals(image.toString(), shared);
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(shared))) {
            byte[] head = new byte[2];
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the new stream was written as JPEG.
            assertEquals(2, in.read(head));
            assertEquals((byte) 0xFF, head[0]);
            assertEquals((byte) 0xD8, head[1]);
        }
    }

    static Fragment currentFragment(EditImageActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the screen the activity currently shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
