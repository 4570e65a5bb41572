/*
 * A stateless Function from Resources to their display metrics, shared through one INSTANCE; a
 * null Resources throws NullPointerException.
 */
package app.home;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.function.Function;

/**
 * The screen size a banner's height is taken from.
 */
public final class DisplayMetricsFunction implements Function<Resources, DisplayMetrics> {

    public static final DisplayMetricsFunction INSTANCE = new DisplayMetricsFunction();

    @Override
    public DisplayMetrics apply(Resources resources) {
        return resources.getDisplayMetrics();
    }
}
