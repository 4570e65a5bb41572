package app.home;

import app.base.ads.Ad2;
import app.base.ads.AdViewListener;

import java.util.function.Consumer;

/**
 * Attaches the host's AdViewListener to an ad each time one is present.
 */
public final class AdListenerBinder
        implements Consumer<Ad2>
{

    public final AdViewListener listener;

    public AdListenerBinder(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Ad2 ad2) {
        ad2.setAdViewListener(listener);
    }
}
