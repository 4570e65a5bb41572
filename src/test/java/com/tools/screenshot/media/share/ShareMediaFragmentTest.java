/*
 * Drives ShareMediaFragment by launching EditImageActivity with EditImageParams for an inserted
 * JPEG and then navigating its graph to the share destination with mediaType and mediaUri
 * arguments. The test checks the native ad against the billing state first, then the preview click
 * and the share click. Test purchases on BillingClient are static and outlive a test, so tearDown
 * empties them again.
 */
package com.tools.screenshot.media.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tools.screenshot.R;
import com.tools.screenshot.media.MediaTestSupport;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.slider.MediaSliderActivity;
import com.tools.screenshot.testing.TestMediaStore;
import com.zaltaza.library.android.commons.mediastore.MediaType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.media.editor.image.actions.EditImageArgs;
import app.media.editor.image.actions.EditImageParams;

import static com.tools.screenshot.media.MediaTestSupport.jpeg;
import static com.tools.screenshot.media.MediaTestSupport.waitFor;

/**
 * J42: the share screen previews the media, opens it in the slider and shares it with ACTION_SEND.
 * J45: a FREE user sees its native ad; PREMIUM releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMediaFragmentTest {

    @After
    public void tearDown() {
        // Resets the purchases so that a later test starts with none and is treated as a free
        // user.
        BillingClient.setPurchasesForTest(Collections.<Purchase>emptyList());
    }

    @Test
    public void previewOpensSliderAndShareSendsTheImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaTestSupport.installMediaStore();
        Uri image = TestMediaStore.add(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_1.jpg", "image/jpeg", jpeg());
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class,
                new Intent(context, EditImageActivity.class).putExtra(EditImageArgs.EXTRA_PARAMS, new EditImageParams(image))).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // The media type goes in as a Serializable and the uri as a string.
        args.putSerializable("mediaType", MediaType.IMAGE);
        args.putString("mediaUri", image.toString());
        // Uses the action that leads from the edit image fragment to the share fragment.
        navController.navigate(R.id.action_editImageFragment2_to_shareMediaFragment, args);
        // Idling runs the pending navigation, so the share fragment is the primary one before it
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareMediaFragment fragment = (ShareMediaFragment) currentFragment(activity);
        // The preview loads its image after the fragment appears, so the test waits for a
        // drawable.
        waitFor(() -> fragment.binding.shareableMedia.getDrawable() != null);
        // J45: a FREE user gets the native ad, and its card shows once the ad is loaded.
        waitFor(() -> fragment.adPresenter.adView != null && fragment.binding.nativeAdCard.getVisibility() == View.VISIBLE);
        // A PREMIUM status (a purchase in billing, as a completed purchase asks for it) releases it.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("com.tools.screenshot.remove.ads.recorder", "order", "token", System.currentTimeMillis())));
        // The presenter's timer is started again after the purchase is set, and the test then
        // waits for the ad view to be released.
        fragment.getPresenter().startTimer();
        waitFor(() -> fragment.adPresenter.adView == null);

        fragment.binding.shareableMedia.performClick();
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaSliderActivity.class.getName(), slider.getComponent().getClassName());
        // The slider receives the shared image as the intent's data.
        assertEquals(image, slider.getData());

        fragment.binding.shareMediaButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Fails with a clear assertion when no fragment is current, before any caller casts the
     * result.
     */
    static Fragment currentFragment(EditImageActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(current);
        return current;
    }
}
