package com.tools.screenshot.media.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.testing.TestMediaStore;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.editor.image.actions.EditImageArgs;
import app.media.editor.image.actions.EditImageParams;

import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

/** J42: the share screen previews the media, opens it in the slider and shares it with ACTION_SEND. */
@RunWith(RobolectricTestRunner.class)
public class ShareMediaFragmentTest {

    @Test
    public void previewOpensSliderAndShareSendsTheImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri image = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class,
                new Intent(context, EditImageActivity.class).putExtra(EditImageArgs.EXTRA_PARAMS, new EditImageParams(image))).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putSerializable("mediaType", MediaType.IMAGE);
        args.putString("mediaUri", image.toString());
        navController.navigate(R.id.action_editImageFragment2_to_shareMediaFragment, args);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareMediaFragment fragment = (ShareMediaFragment) currentFragment(activity);
        waitFor(() -> fragment.binding.shareableMedia.getDrawable() != null);

        fragment.binding.shareableMedia.performClick();
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(image, slider.getData());

        fragment.binding.shareMediaButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    static Fragment currentFragment(EditImageActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(current);
        return current;
    }
}
