/*
 * Builds fresh overlay window params on each get, reading the saved position from the capture
 * service's prefs. The Optional must hold the service by then, or Optional.get throws
 * NoSuchElementException.
 */
package app.capture.floating;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import lib.android.base.common.Utils;
import lib.commons.prefs.SharedPrefs;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Creates the overlay window params of the floating button: a small non-focusable window at the
 * last saved trigger position (left edge, a third down the screen before any drag).
 */
public final class CreateLayoutParamsSupplier implements Supplier {
    public final FloatingButtonController controller;
    public final Optional optionalCaptureService;

    public CreateLayoutParamsSupplier(FloatingButtonController controller, Optional optionalCaptureService) {
        this.controller = controller;
        this.optionalCaptureService = optionalCaptureService;
    }

    @Override
    public final Object get() {
        CaptureService service = (CaptureService) optionalCaptureService.get();
        // From Android O, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY; older
        // releases take TYPE_PHONE.
        int type = Utils.isAtLeastOreo()
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so key input keeps going to the app underneath; no layout limits, so the
        // button may sit partly off screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // With this gravity, x and y count from the top and start edges of the screen.
        params.gravity = Gravity.TOP | Gravity.START;
        SharedPrefs prefs = service.prefs;
        // Stored by SaveTriggerPositionConsumer through SharedPrefs.putPoint.
        params.x = prefs.getInt("pref_key_floating_view_trigger_pos_x", 0);
        // Default y example: a display 1920 pixels high gives 1920 / 3 = 640; integer division
        // drops any remainder.
        params.y = prefs.getInt("pref_key_floating_view_trigger_pos_y",
                service.getResources().getDisplayMetrics().heightPixels / 3);
        return params;
    }
}
