/*
 * Calls onStop with the state's service on each lifecycle component it is given.
 */
package app.screenshot.service.state;

import app.capture.lifecycle.LifecycleComponent;
import java.util.function.Consumer;

/**
 * Calls onStop with the owning service on each lifecycle component. ReadyState uses it when
 * handling ACTION_EXIT.
 */
public final class ComponentStopper implements Consumer<LifecycleComponent> {

    public final CaptureState state;

    public ComponentStopper(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void accept(LifecycleComponent lifecycleComponent) {
        // The raw LifecycleComponent type allows any component to be passed.
        lifecycleComponent.onStop(state.service);
    }
}
