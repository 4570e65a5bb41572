package lib.shared.ads.appopen.render;

import e.f.b.b.a.l_2;
import e.f.b.b.a.u.a;

/**
 * A screen that can show a loaded app open ad; the callback hears when it is shown, dismissed or
 * fails to show.
 */
public interface AdRenderer {

    void render(a appOpenAd, l_2 fullScreenContentCallback);
}
