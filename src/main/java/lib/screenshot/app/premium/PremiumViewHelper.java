/*
 * Gives premium views shared handlers that only log. Failures are logged at error level with their
 * throwable, and skus and remaining time at verbose level.
 */
package lib.screenshot.app.premium;

import java.time.Duration;
import java.util.List;

import app.premium.PremiumPresenter;
import timber.log.Timber;

/**
 * What a premium view does with the premium events it has no use for: it logs them.
 */
public final class PremiumViewHelper {

    private PremiumViewHelper() {
    }

    public static void onFailure(PremiumPresenter.PremiumView view, Throwable throwable) {
        Timber.e(throwable, "%s: premium status failed", view);
    }

    public static void onSkusLoaded(PremiumPresenter.PremiumView view, List skus) {
        // A null list is logged as zero skus instead of failing.
        Timber.v("%s ignores %d skus", view, skus == null ? 0 : skus.size());
    }

    public static void onRemainingTime(PremiumPresenter.PremiumView view, Duration duration) {
        Timber.v("%s: premium remaining %s", view, duration);
    }
}
