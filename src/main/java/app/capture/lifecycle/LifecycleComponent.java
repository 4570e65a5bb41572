/*
 * Contract for parts that start and stop with the capture service, expose a target and carry a
 * priority.
 */
package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import lib.commons.core.observer.Prioritized;

public interface LifecycleComponent<T> extends Prioritized {

    void onStart(CaptureService service);

    T getTarget();

    void onStop(CaptureService service);
}
