package e.f.b.b.a.d0;

import android.content.Context;

import e.f.b.b.e.a.pi;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the rewarded ad for one ad unit; a_4 does the loading and showing.
 */
public class b_2 {

    public final pi a_4;

    public b_2(Context context, String adUnitId) {
        this.a_4 = new pi(context, adUnitId);
    }

    /**
     * The reward the ad unit promises for watching the loaded ad (RewardedAd.getRewardItem): 30
     * minutes for the blank ad, null before it loads. Earning it takes the app's reward callback,
     * which this stand-in never calls.
     */
    public a getRewardItem() {
        return a_4.a.isLoaded() ? new a("minutes", 30) : null;
    }
}
