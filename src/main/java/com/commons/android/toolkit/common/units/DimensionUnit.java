/*
 * Converts a size in this unit to whole pixels using the system's display metrics rather than any
 * context's.
 */
package com.commons.android.toolkit.common.units;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Units of on-screen sizes, converted to pixels with the system display metrics.
 */
public enum DimensionUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP);

    public final int unit;

    DimensionUnit(int unit) {
        this.unit = unit;
    }

    public int toPx(float value) {
        // Math.round rounds half up: 1 dp at density 2.625 gives 2.625, which is returned as 3.
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }
}
