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
}
