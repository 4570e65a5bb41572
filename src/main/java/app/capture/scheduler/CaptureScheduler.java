/*
 * Adapts a TaskScheduler to the service lifecycle: onStart calls start on it and onStop calls
 * stop. The same object is kept as executor and as the holder's target, and
 * LifecycleComponentDefaults gives this type PRIORITY_HIGH.
 */
package app.capture.scheduler;

import com.tools.screenshot.service.CaptureService;

import app.capture.lifecycle.ComponentHolder;
import app.library.core.base.concurrent.TaskScheduler;

/**
 * The capture service's background thread for captures and recorder work: it starts with the
 * service and stops, dropping pending tasks, with it.
 */
public class CaptureScheduler extends ComponentHolder<TaskScheduler> {

    public final TaskScheduler executor;

    public CaptureScheduler(TaskScheduler executor) {
        this.executor = executor;
        this.target = executor;
    }

    @Override
    public void onStart(CaptureService service) {
        executor.start();
    }

    @Override
    public void onStop(CaptureService service) {
        executor.stop();
    }
}
