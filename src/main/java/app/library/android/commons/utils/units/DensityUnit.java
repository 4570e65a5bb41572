package app.library.android.commons.utils.units;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen size units, converted to pixels with the system's display metrics.
 */
public enum DensityUnit {
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP);

    public final int typedValueUnit;

    DensityUnit(int typedValueUnit) {
        this.typedValueUnit = typedValueUnit;
    }

    /**
     * The value in pixels, rounded to the nearest whole pixel.
     */
    public int toPx(float value) {
        return Math.round(TypedValue.applyDimension(typedValueUnit, value,
                Resources.getSystem().getDisplayMetrics()));
    }

    public int toPixels(float value) {
        return toPx(value);
    }
}
