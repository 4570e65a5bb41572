package app.commons.extensions.android.util.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A view model that sends actions to the views observing it. The views get the actions while
 * their lifecycle is started; a destroyed lifecycle unregisters them, and the actions posted
 * meanwhile wait for the next view (for example after a configuration change).
 */
public class BaseViewModel extends ViewModel {

    public final ViewQueue events = new ViewQueue();
    public final ViewQueue commands = events;
    public final ViewQueue viewRegistry = events;
    public final LifecycleEventObserver lifecycleObserver = new BoundLifecycleObserver(this);
    public Lifecycle boundLifecycle;

    /**
     * Follows the lifecycle; the second argument is registered as a view unless it is that
     * lifecycle itself (views can also register through viewRegistry).
     */
    public void bindLifecycle(Lifecycle lifecycle, Object view) {
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
        boundLifecycle = lifecycle;
        if (view != lifecycle) {
            events.register(view);
        }
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * Registers the view and follows the owner's lifecycle.
     */
    public void observe(LifecycleOwner owner, Object view) {
        bindLifecycle(owner.getLifecycle(), view);
    }

    /**
     * Called when the bound lifecycle is destroyed, after its views were unregistered.
     */
    protected void onLifecycleDestroyed() {
    }

    @Override
    protected void onCleared() {
        if (boundLifecycle != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            boundLifecycle = null;
        }
        events.clear();
        b1();
    }

    /**
     * Called once when the view model is cleared; subclasses release what they hold.
     */
    public void b1() {
    }

    /**
     * Activates the queue while the bound lifecycle is started.
     */
    public static final class BoundLifecycleObserver implements LifecycleEventObserver {

        public final BaseViewModel viewModel;

        public BoundLifecycleObserver(BaseViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                viewModel.boundLifecycle = null;
                viewModel.events.setActive(false);
                viewModel.events.unregisterAll();
                viewModel.onLifecycleDestroyed();
            } else {
                viewModel.events.setActive(source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
            }
        }
    }
}
