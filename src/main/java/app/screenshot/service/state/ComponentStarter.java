/*
 * Calls onStart with the state's service on each lifecycle component it is given.
 */
package app.screenshot.service.state;

import app.capture.lifecycle.LifecycleComponent;

import java.util.function.Consumer;

/**
 * Starts each lifecycle component of the capture service with the state's service; the
 * counterpart of ComponentStopper, which stops them.
 */
public final class ComponentStarter implements Consumer<LifecycleComponent<?>> {

    public final CaptureState state;

    public ComponentStarter(CaptureState state) {
        this.state = state;
    }

    @Override
    public void accept(LifecycleComponent<?> component) {
        // state.service is read on every call, so the service the state holds at that moment is
        // used.
        component.onStart(state.service);
    }
}
