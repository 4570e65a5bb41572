package e.f.b.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the request configuration (child-directed and under-age tags, content rating, test devices).
 */
public class q {

    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final String e;

    public q(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds, String publisherPrivacyPersonalizationState) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = testDeviceIds == null ? new ArrayList<String>() : new ArrayList<>(testDeviceIds);
        this.e = publisherPrivacyPersonalizationState;
    }
}
