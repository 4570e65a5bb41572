/*
 * Static helpers the media tests share. They make small JPEG inputs, tap a toolbar's up button,
 * and wait for background work by alternating main looper idles with real sleeps, because results
 * posted from other threads run only when the looper does.
 */
package com.tools.screenshot.media;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.testing.TestMediaStore;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

/** Inputs and waiting shared by the media viewer, share and editor tests. */
public final class MediaTestSupport {

    private MediaTestSupport() {
    }

    /** The shared test provider. */
    public static TestMediaStore installMediaStore() {
        return TestMediaStore.install();
    }

    /** JPEG bytes of a small bitmap of one colour. */
    public static byte[] jpeg(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 is lossy, so decoded pixels may differ slightly from the colour; the tests
        // rely only on size and the JPEG header.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static byte[] jpeg() {
        // An 8 by 6 opaque image in one colour.
        return jpeg(8, 6, 0xff3366cc);
    }

    /** Taps the toolbar's up button; fails when the toolbar shows none. */
    public static void tapUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the up button.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("the toolbar shows no up button");
    }

    /** Idles the main looper until the condition holds, for at most about 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds with a 50 ms sleep give the limit of about 20 s; the condition is checked
        // before each round.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs anything posted during the final sleep before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
