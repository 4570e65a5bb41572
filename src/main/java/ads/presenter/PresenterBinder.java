package ads.presenter;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.function.Consumer;

/**
 * Attaches a lifecycle controller to the presenter's lifecycle and stores it on the view, so ad
 * views created later get its callbacks.
 */
public final class PresenterBinder implements Consumer<AdLifecycleController> {

    public final AdPresenter presenter;

    public PresenterBinder(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(AdLifecycleController e) {
        AdPresenter presenter = this.presenter;
        androidx.lifecycle.Lifecycle lifecycleState = presenter.getLifecycleOwner().getLifecycle();
        // The same lifecycle object fills both arguments.
        e.attach(lifecycleState, lifecycleState);
        ((AbstractAdPresenter) presenter.getAdPresenterView()).lifecycleController = e;
    }
}
