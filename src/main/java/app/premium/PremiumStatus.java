/*
 * Two-state premium flag whose helper methods each come down to one comparison, so PREMIUM and
 * FREE give opposite answers to every question.
 */
package app.premium;

/**
 * Whether the user has premium: PREMIUM only when the app's own billing or reward check says so,
 * FREE otherwise. Free users see ads and are offered the rewarded ad.
 */
public enum PremiumStatus {
    FREE,
    PREMIUM;

    public boolean isPremium() {
        return this == PREMIUM;
    }

    /**
     * Same as isPremium: premium is in force, bought or earned.
     */
    public boolean isActive() {
        return isPremium();
    }

    public boolean isFree() {
        return this == FREE;
    }

    /**
     * Same as isFree.
     */
    public boolean isFreeUser() {
        return isFree();
    }

    /**
     * Ads and the rewarded-ad offer both follow isFree, so both switch off together once the
     * status is PREMIUM.
     */
    public boolean shouldShowAds() {
        return isFree();
    }

    /**
     * A free user can earn premium for a while by watching a rewarded ad.
     */
    public boolean needsRewardedAd() {
        return isFree();
    }
}
