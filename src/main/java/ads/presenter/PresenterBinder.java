/*
 * Consumer used by bindPresenter. It attaches the given controller to the presenter's lifecycle,
 * passing that lifecycle twice, then stores the controller on the ad view, which must be an
 * AbstractAdPresenter, for updatePresenter to read.
 */
package ads.presenter;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.function.Consumer;

public final class PresenterBinder implements Consumer<AdLifecycleController> {

    public final AdPresenter presenter;

    public PresenterBinder(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(AdLifecycleController controller) {
        androidx.lifecycle.Lifecycle lifecycle = presenter.getLifecycleOwner().getLifecycle();
        controller.attach(lifecycle, lifecycle);
        ((AbstractAdPresenter) presenter.getAdPresenterView()).lifecycleController = controller;
    }
}
