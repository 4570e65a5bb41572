/*
 * Stateless listener shared through INSTANCE. It writes both load outcomes to the verbose log and
 * does nothing else; failures are not rethrown.
 */
package lib.ads;

import timber.log.Timber;

/**
 * A load listener for callers that need no answer; it only logs the outcome.
 */
public final class EmptyAdListener implements AppOpenAd.Listener {

    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public void onAdLoaded() {
        Timber.v("ad loaded");
    }

    @Override
    public void onAdFailedToLoad(Throwable error) {
        Timber.v(error, "ad failed to load");
    }
}
