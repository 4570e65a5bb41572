package app.premium;

/**
 * Provide {@link ExpiryTimer}
 */

@SuppressWarnings("WeakerAccess")
public final class ExpiryTimerProvider implements i.a.a {
    public final i.a.a<RewardExpiry> expiryTimerSource;

    public ExpiryTimerProvider(i.a.a<RewardExpiry> expirySource) {
        this.expiryTimerSource = expirySource;
    }

    @Override
    public Object get() {
        RewardExpiry source = expiryTimerSource.get();
        return new ExpiryTimer(source);
    }
}
