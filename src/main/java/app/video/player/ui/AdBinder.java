package app.video.player.ui;

import app.premium.PremiumStatus;
import app.premium.billing.ui.PremiumStatusPresenter;

import java.util.Optional;
import java.util.function.Consumer;

public final class AdBinder {
    public static void initAds(VideoPlayerHost view) {
        // Registers the host for the status of its premium presenter, once the host has one.
        Optional.ofNullable(view.getPresenter()).ifPresent(new StatusViewBinder(view));
    }

    /**
     * Only stores consent on the ad presenter; it does not call loadAd().
     */
    public static void applyConsent(VideoPlayerHost view, PremiumStatus consent) {
        view.getAdPresenter().setConsent(consent);
    }

    /**
     * Registers the host as a view of the premium presenter for the host's lifecycle.
     */
    public static final class StatusViewBinder implements Consumer<PremiumStatusPresenter> {
        public final VideoPlayerHost view;

        public StatusViewBinder(VideoPlayerHost view) {
            this.view = view;
        }

        @Override
        public void accept(PremiumStatusPresenter presenter) {
            presenter.attach(view, view);
        }
    }
}
