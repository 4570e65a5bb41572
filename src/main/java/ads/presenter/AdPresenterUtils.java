/*
 * Helpers that an AdPresenter delegates to. bindPresenter hooks the presenter, its optional
 * lifecycle controller and its ad view to the screen lifecycle. updatePresenter creates or
 * releases the ad view depending on whether each premium status says ads are shown.
 */
package ads.presenter;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import app.premium.PremiumStatus;

import common.lifecycle.LifecycleCallbacks;
import app.common.mvp.BasePresenter;

import java.util.Optional;

import java.util.Objects;

public final class AdPresenterUtils {

    /**
     * The lifecycle controller of a screen that keeps none: always empty.
     */
    public static Optional<AdLifecycleController> getLifecycleController(AdPresenter presenter) {
        return Optional.empty();
    }

    public static void bindPresenter(AdPresenter presenter) {
        // When a controller exists, PresenterBinder attaches it and stores it on the ad view,
        // where updatePresenter later reads it.
        presenter.getLifecycleController()
                .ifPresent(new PresenterBinder(presenter));
        presenter.getAdPresenterView().setLifeCycleOwner(presenter.getLifecycleOwner());

        BasePresenter handler = presenter.getPresenter();
        androidx.lifecycle.Lifecycle lifecycle = presenter.getLifecycleOwner().getLifecycle();
        handler.attach(lifecycle, presenter);
        // A status known before this screen bound is shown at once; later ones arrive as actions.
        PremiumStatus status = presenter.getPresenter().status;
        if (status != null) {
            presenter.showStatus(status);
        }
    }

    public static void updatePresenter(AdPresenter presenter, PremiumStatus premiumStatus) {
        // The ad view must be an AbstractAdPresenter, or this cast throws ClassCastException.
        AbstractAdPresenter adPresenter = (AbstractAdPresenter) presenter.getAdPresenterView();
        Objects.requireNonNull(adPresenter);

        boolean showAds = premiumStatus.shouldShowAds();

        if (showAds) {
            // The null check makes repeated ad-showing statuses reuse one ad view instead of
            // stacking new ones on the container.
            if (adPresenter.adView == null) {
                adPresenter.adView = adPresenter.createAdView(adPresenter.adContainer.getContext());
                adPresenter.adContainer.getLifecycle().addObserver(adPresenter.adView);

                // Without a stored controller, the ad view gets LifecycleCallbacks.NO_OP.
                LifecycleCallbacks state = Optional.ofNullable(adPresenter.lifecycleController)
                        .map(LifecycleCallbacksMapper.INSTANCE)
                        .orElse(LifecycleCallbacks.NO_OP);

                adPresenter.adView.setLifecycleCallbacks(state);

            }
        } else {
            Optional.ofNullable(adPresenter.adView)
                    .ifPresent(AdViewReleaser.INSTANCE);
            // Clearing the field lets a later status that shows ads build a fresh view.
            adPresenter.adView = null;
        }
    }
}
