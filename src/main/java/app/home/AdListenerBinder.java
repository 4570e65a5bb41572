/*
 * Attaches one AdViewListener, fixed at construction, to each RenderableAd it is given;
 * HomeAttachCallback uses it to bind the host's listener when an ad exists.
 */
package app.home;

import app.base.ads.RenderableAd;
import app.base.ads.AdViewListener;

import java.util.function.Consumer;

public final class AdListenerBinder
        implements Consumer<RenderableAd>
{

    public final AdViewListener listener;

    public AdListenerBinder(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(RenderableAd ad) {
        ad.setAdViewListener(listener);
    }
}
