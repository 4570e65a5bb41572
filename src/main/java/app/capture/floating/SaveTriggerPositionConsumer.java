/*
 * Stores a floating window's x and y position as a point under pref_key_floating_view_trigger_pos
 * in the capture service's shared prefs.
 */
package app.capture.floating;

import android.graphics.Point;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import lib.commons.prefs.SharedPrefs;

import java.util.function.Consumer;

import java.util.Objects;

public final class SaveTriggerPositionConsumer implements Consumer {
    public final WindowManager.LayoutParams layoutParams;

    public SaveTriggerPositionConsumer(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @Override
    public final void accept(Object obj) {
        WindowManager.LayoutParams layoutParams2 = this.layoutParams;
        SharedPrefs sharedPrefs = ((CaptureService) obj).prefs;
        // The coordinates are read when accept runs, not at construction, so a move before then is
        // still saved; for example, x 120 and y 340 store Point(120, 340).
        int i = layoutParams2.x;
        int i2 = layoutParams2.y;
        Objects.requireNonNull(sharedPrefs);
        Point point = new Point();
        point.x = i;
        point.y = i2;
        sharedPrefs.putPoint("pref_key_floating_view_trigger_pos", point);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
