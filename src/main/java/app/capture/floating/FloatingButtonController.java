/*
 * Controls the floating capture button overlay for the capture service. Most state and capture
 * events, show, and update itself post a RefreshFloatingViewRunnable to the main handler. While a
 * service is attached, they then let ShowFloatingButtonConsumer post a display when the service
 * reports the button enabled; stop and cancel clear the view instead. Removal also goes through
 * the handler, so it stays ordered with display work posted after it. The window, its layout
 * params, the menu flag and the click action are shared fields read by the runnables and
 * consumers.
 */
package app.capture.floating;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import app.capture.base.AttachFloatingViewConsumer;
import app.capture.base.BaseCaptureHandler;
import app.capture.base.DetachFloatingViewConsumer;
import app.screenshot.core.service.trigger.floating.ClickAction;

import core.util.AnalyticsLogger;
import lib.recorder.PlaybackError;
import lib.android.common.core.utils.overlay.FloatingWindow;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class FloatingButtonController extends BaseCaptureHandler implements View.OnClickListener {
    /**
     * Remembers whether the menu was open so a newly inflated overlay can restore it; reset to
     * false when the click action preference changes.
     */
    public final AtomicBoolean menuVisible = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once, so the same instance becomes the tap action of every new touch listener.
     */
    public final Runnable savePositionRunnable = new SaveTriggerPositionRunnable(this);
    /**
     * Loaded in attach and reloaded when pref_floating_btn_click_action changes.
     */
    public ClickAction clickAction;
    /**
     * Kept across removals so a redisplayed button reappears where it was; created only when null.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Null while no overlay is displayed; set by DisplayFloatingViewRunnable and cleared by both
     * removal paths.
     */
    public FloatingWindow floatingView;

    public final void refreshViewDelayed() {
        // Does nothing once the service is detached; otherwise ShowFloatingButtonConsumer decides
        // whether to post the display.
        getOptionalCaptureService().ifPresent(new ShowFloatingButtonConsumer(this));
    }

    @Override
    public void onCaptureSuccess(Bitmap bitmap) {
        update();
    }

    @Override
    public void onStopped() {
        getOptionalCaptureService().ifPresent(new ClearFloatingViewConsumer(this));
    }

    @Override
    public void onStartFailed(Throwable exception) {
        update();
    }

    @Override
    public void onCaptureFailed(Throwable exception) {
        update();
    }

    @Override
    public void onCancelled() {
        getOptionalCaptureService().ifPresent(new ClearFloatingViewConsumer(this));
    }

    @Override
    public void onStarted() {
        // The same two steps as update.
        handler.post(new RefreshFloatingViewRunnable(this));
        refreshViewDelayed();
    }

    @Override
    public void onCaptureStarted() {
        // Posts only the refresh runnable, with no new display.
        handler.post(new RefreshFloatingViewRunnable(this));
    }

    @Override
    public void onPlaybackError(PlaybackError playbackError) {
        update();
    }

    @Override
    public void detach() {
        // Runs before super.detach clears the service field, because the consumer is only reached
        // while the service is present.
        getOptionalCaptureService().ifPresent(new DetachFloatingViewConsumer(this));
        super.detach();
    }

    @Override
    public void attach(CaptureService captureService) {
        super.attach(captureService);
        // Must follow super.attach, which sets the field; before that, getOptionalCaptureService
        // would be empty.
        getOptionalCaptureService().ifPresent(new AttachFloatingViewConsumer(this));
        clickAction = FloatingButtonClickActionPreference.loadClickAction(captureService);
    }

    @Override
    public void show() {
        update();
    }

    @Override
    public void hide() {
        // Hiding removes the window rather than hiding it, and a later update builds a new one.
        removeAndRedisplay();
    }

    public final void removeAndRedisplay() {
        // Posted rather than run directly, so it queues behind display runnables already on the
        // handler.
        handler.post(new RemoveFloatingViewRunnable(this));
    }

    public final void removeFloatingView() {
        // Unlike removeAndRedisplay, this runs on the calling thread, so the button is already
        // gone when onClick requests the screenshot.
        Optional.ofNullable(floatingView).ifPresent(RemoveFloatingViewConsumer.INSTANCE);
        Timber.v("Removed floating view immediately", new Object[0]);
        floatingView = null;
    }

    @Override
    public void onClick(View view) {
        // Ordinal 0 toggles the menu, 1 toggles recording, and 2 removes the button and takes a
        // screenshot. Any other ordinal only logs. A null clickAction throws here.
        int ordinal = clickAction.ordinal();
        if (ordinal == 0) {
            toggleMenu(view);
        } else if (ordinal == 1) {
            getOptionalCaptureService().ifPresent(ToggleRecordingConsumer.INSTANCE);
        } else if (ordinal == 2) {
            removeFloatingView();
            getOptionalCaptureService().ifPresent(TakeScreenshotConsumer.INSTANCE);
        }
        AnalyticsLogger.logEvent(view.getContext(), "floating_btn_clicked");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Appearance keys rebuild the overlay: the removal is posted first and the display after
        // it, so the new view reads the new values.
        switch (key) {
            case "pref_floating_btn_size":
            case "pref_floating_btn_opacity":
            case "pref_hide_floating_button_in_rec":
            case "pref_hide_floating_btn":
                removeAndRedisplay();
                refreshViewDelayed();
                break;
            case "pref_floating_btn_click_action":
                getOptionalCaptureService().ifPresent(new ReloadClickActionConsumer(this));
                // The menu is closed so the rebuilt overlay starts collapsed under the new action.
                menuVisible.set(false);
                removeAndRedisplay();
                refreshViewDelayed();
                break;
            default:
                break;
        }
    }

    @Override
    public void update() {
        handler.post(new RefreshFloatingViewRunnable(this));
        refreshViewDelayed();
    }

    public final void toggleMenu(View view) {
        boolean z = false;
        // The menu must share a parent with the given view; if the id is not found, the visibility
        // calls throw.
        View menuView = ((ViewGroup) view.getParent()).findViewById(R.id.floating_menu);
        // menuVisible then mirrors the visibility after the toggle.
        if (menuView.getVisibility() == View.VISIBLE) {
            menuView.setVisibility(View.GONE);
        } else {
            menuView.setVisibility(View.VISIBLE);
        }
        AtomicBoolean atomicBoolean = menuVisible;
        if (menuView.getVisibility() == View.VISIBLE) {
            z = true;
        }
        atomicBoolean.set(z);
    }

    @Override
    public void onTearDown() {
        // Tear-down removes the window but keeps layoutParams, so refresh redraws the button in
        // the same spot.
        removeAndRedisplay();
    }
}
