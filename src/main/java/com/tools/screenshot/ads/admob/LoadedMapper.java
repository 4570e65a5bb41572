/*
 * A function that answers by following a chain of fields on its argument to a final isLoaded call;
 * it keeps no state, so the one INSTANCE serves every caller.
 */
package com.tools.screenshot.ads.admob;

import e.f.b.b.a.d0.b_2;

import java.util.function.Function;

/**
 * Whether the SDK's rewarded ad has loaded.
 */
public final class LoadedMapper implements Function<b_2, Boolean> {
    public static final LoadedMapper INSTANCE = new LoadedMapper();

    @Override
    public Boolean apply(b_2 rewardedAd) {
        return rewardedAd.a_4.a.isLoaded();
    }
}
