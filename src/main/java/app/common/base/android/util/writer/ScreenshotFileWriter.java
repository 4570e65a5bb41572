/*
 * Keeps the application context rather than the one passed in, so a given Activity is not held,
 * and turns a duration into a one-shot vibration.
 */
package app.common.base.android.util.writer;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.TimeUnit;

/**
 * The capture service's feedback on a written screenshot: a short vibration.
 */
public class ScreenshotFileWriter {

    public final Context context;

    public ScreenshotFileWriter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Vibrates for the given time; does nothing on a device without a vibrator.
     */
    public void vibrate(long duration, TimeUnit unit) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // The unit is converted first: vibrate(1, SECONDS), for example, gives 1000 ms.
        long millis = unit.toMillis(duration);
        // Android O and later take a VibrationEffect at default amplitude; older versions take the
        // plain millisecond count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
