package com.tools.screenshot.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;

import com.tools.screenshot.testing.TestMediaStore;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Inputs and waiting shared by the media viewer, share and editor tests. */
public final class MediaTestSupport {

    private MediaTestSupport() {
    }

    /**
     * The shared test provider, plus the owner_package_name column (Android Q+) that the app's media
     * query selects on and the provider does not have.
     */
    public static TestMediaStore installMediaStore() {
        TestMediaStore store = TestMediaStore.install();
        try {
            Field db = TestMediaStore.class.getDeclaredField("db");
            db.setAccessible(true);
            ((SQLiteDatabase) db.get(store)).execSQL("ALTER TABLE files ADD COLUMN owner_package_name TEXT");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return store;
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

    /** Idles the main looper until the condition holds, for at most about 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
