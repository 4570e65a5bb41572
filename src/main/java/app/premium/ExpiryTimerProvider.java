/*
 * Injection provider that takes a RewardExpiry from its source provider on each get call and wraps
 * it in a new ExpiryTimer.
 */
package app.premium;

import javax.inject.Provider;

/**
 * Provide {@link ExpiryTimer}
 */

@SuppressWarnings("WeakerAccess")
public final class ExpiryTimerProvider implements Provider {
    public final Provider<RewardExpiry> expiryTimerSource;

    public ExpiryTimerProvider(Provider<RewardExpiry> expirySource) {
        this.expiryTimerSource = expirySource;
    }

    @Override
    public Object get() {
        RewardExpiry source = expiryTimerSource.get();
        return new ExpiryTimer(source);
    }
}
