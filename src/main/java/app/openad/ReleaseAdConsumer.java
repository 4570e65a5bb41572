/*
 * Consumer that calls release on each app open ad it is given; the shared INSTANCE keeps no state.
 */
package app.openad;

import java.util.function.Consumer;

import lib.ads.AppOpenAd;

/**
 * Releases an app open ad that is no longer wanted.
 */
public final class ReleaseAdConsumer implements Consumer<AppOpenAd> {

    public static final ReleaseAdConsumer INSTANCE = new ReleaseAdConsumer();

    @Override
    public void accept(AppOpenAd appOpenAd) {
        appOpenAd.release();
    }
}
