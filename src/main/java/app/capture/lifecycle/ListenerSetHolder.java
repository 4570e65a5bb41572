/*
 * Starts and stops each capture handler in a set as the capture service starts and stops.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.capture.base.BaseCaptureHandler;

import common.util.LiveDataUtils;

import java.util.Set;

public class ListenerSetHolder extends ComponentHolder<Set<BaseCaptureHandler>> {

    public ListenerSetHolder(Set<BaseCaptureHandler> target) {
        this.target = target;
    }

    @Override
    public void onStart(CaptureService service) {
        // A fresh starter is built on each call so it binds the current service, while stopping
        // reuses one shared stopper instance.
        LiveDataUtils.forEach(target, new HandlerStarter(service));
    }

    @Override
    public void onStop(CaptureService service) {
        LiveDataUtils.forEach(target, HandlerStopper.instance);
    }
}
