package app.main;

import app.premium.PremiumStatus;

/**
 * Hears a change of the user's premium status.
 */
public interface PremiumStatusListener {
    void onStatusChanged(PremiumStatus status);
}
