package com.tools.screenshot.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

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
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static byte[] jpeg() {
        return jpeg(8, 6, 0xff3366cc);
    }

    /** Idles the main looper until the condition holds, for at most about 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
