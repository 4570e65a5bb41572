/*
 * Holds the capture service directly rather than an Optional, so it must not be null; each click
 * calls togglePause on its controller with the floating_view source.
 */
package app.capture.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

/**
 * A pause/resume icon click calls capture with the "floating_view" source.
 */
public final class PauseResumeClickListener implements View.OnClickListener {
    public final CaptureService service;

    public PauseResumeClickListener(CaptureService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        service.controller.togglePause("floating_view");
    }
}
