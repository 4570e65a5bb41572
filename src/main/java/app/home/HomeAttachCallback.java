/*
 * View action that binds the host's ad listener to its current ad, if one has been created.
 */
package app.home;

import com.tools.screenshot.home.AbstractHomeScreenAd;

import app.base.ads.AdViewListener;
import core.common.base.mvp.ViewAction;

import java.util.Optional;

public class HomeAttachCallback implements ViewAction {

    @Override
    public void run(Object wrapped) {
        HomeAdHost self = (HomeAdHost) wrapped;
        HomeScreenAd holder = self.getHomeScreenAd();
        AdViewListener listener = self.getAdListener();
        // The holder is cast to AbstractHomeScreenAd, and a null ad means nothing is bound.
        Optional
                .ofNullable(((AbstractHomeScreenAd) holder).ad)
                .ifPresent(new AdListenerBinder(listener));
    }
}
