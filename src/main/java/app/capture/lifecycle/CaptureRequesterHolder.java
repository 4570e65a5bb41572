/*
 * Ties a CaptureRequester to the capture service's lifecycle. onStart connects the service's
 * sinks, a fresh ScreenshotSaveHandler and the settings flag as listeners, then initializes the
 * requester. onStop unhooks the save handler from the preferences and destroys the requester.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.capture.base.BaseCaptureHandler;
import app.feature.flags.ScreenshotFlag;
import app.screenshot.feedback.ScreenshotSaveHandler;

import app.library.android.kit.screenshot.CaptureRequester;

import java.util.Optional;

import java.util.Set;

public class CaptureRequesterHolder extends ComponentHolder<CaptureRequester> {

    /**
     * Null before the first start and after each stop; only onStart sets it.
     */
    public ScreenshotSaveHandler observer;
    public final ScreenshotFlag settings;

    public CaptureRequesterHolder(CaptureRequester target, ScreenshotFlag settings) {
        this.settings = settings;
        this.target = target;
    }

    @Override
    public void onStart(CaptureService service) {
        final Set<BaseCaptureHandler> sinks = service.getSinks();
        for (BaseCaptureHandler sink : sinks) {
            target.addListener(sink);
        }
        // A new save handler on every start; it is kept in the field so onStop can remove it.
        observer = new ScreenshotSaveHandler(service);
        service.prefs.register(observer);
        target.addListener(observer);
        target.addListener(settings);
        // All listeners, including the sinks, the save handler and the settings, are added before
        // initialize.
        target.initialize();
    }

    @Override
    public void onStop(CaptureService service) {
        // Optional skips the removal when a stop comes without a start, since the field is then
        // null.
        Optional.ofNullable(observer)
                .ifPresent(new SaveHandlerRemover(service));
        // Clearing it makes a repeated onStop skip the unregister.
        observer = null;
        target.destroy();
    }
}
