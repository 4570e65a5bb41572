/*
 * A stateless function; the one INSTANCE is shared by every caller.
 */
package com.tools.screenshot.ads.admob;

import e.f.b.b.e.a.si;

import java.util.function.Function;

/**
 * Maps the response info of a loaded ad to its priority: an ad AdMob served itself ranks 0, a
 * mediated one 1.
 */
public final class PriorityMapper implements Function<si, Integer> {

    public static final PriorityMapper INSTANCE = new PriorityMapper();

    @Override
    public Integer apply(si response) {
        // A null adapter class name maps to 0 and any name maps to 1; no other value is ever
        // returned.
        return response.a.mediationAdapterClassName == null ? 0 : 1;
    }
}
