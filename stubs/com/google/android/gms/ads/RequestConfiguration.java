package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's RequestConfiguration (an ad service, not rebuilt here):
 * the request configuration (child-directed and under-age tags, content rating, test devices).
 */
public class RequestConfiguration {

    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final String e;

    /**
     * Built directly here; the SDK's own class is made with RequestConfiguration.Builder and read
     * through getters.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds, String publisherPrivacyPersonalizationState) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = testDeviceIds == null ? new ArrayList<String>() : new ArrayList<>(testDeviceIds);
        this.e = publisherPrivacyPersonalizationState;
    }
}
