/*
 * Declares how a screen shows an app open ad, with one callback for its full screen events.
 */
package lib.shared.ads.appopen.render;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * A screen that can show a loaded app open ad; the callback hears when it is shown, dismissed or
 * fails to show.
 */
public interface AdRenderer {

    /**
     * The caller passes the callback that should hear this showing's events; a CompositeCallback
     * lets several listen.
     */
    void render(AppOpenAd appOpenAd, FullScreenContentCallback fullScreenContentCallback);
}
