/*
 * Ad callback that calls e on each ad it receives; UnsubscribeConsumer hands it to an AdHolder.
 */
package app.editor.video.factory;

import app.ads.callback.AdConsumer;

public final class ReleaseConsumer implements AdConsumer {
    public static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    @Override
    public final void consume(e.f.b.b.a.m_2 ad) {
        ad.e();
    }
}
