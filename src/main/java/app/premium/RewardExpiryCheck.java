/*
 * Callable run in the background that logs the stored reward expiry and returns true while the
 * current time is still before it.
 */
package app.premium;

import java.time.ZonedDateTime;

import lib.android.base.common.Utils;

import java.util.concurrent.Callable;
import timber.log.Timber;

public final class RewardExpiryCheck implements Callable<Boolean> {
    public final RewardExpiry rewardExpiry;

    public RewardExpiryCheck(RewardExpiry rewardExpiry) {
        this.rewardExpiry = rewardExpiry;
    }

    @Override
    public final Boolean call() {
        ZonedDateTime expiryDateTime = this.rewardExpiry.getExpiryDateTime();
        Object[] args = {expiryDateTime};
        Timber.d("premium status reward expiring at %s", args);
        // When the times are equal, the result is false; this matches ExpiryTimer, which treats a
        // zero remaining duration as expired.
        return Utils.now().isBefore(expiryDateTime);
    }
}
