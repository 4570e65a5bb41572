package app.home;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.function.Function;

/**
 * The screen size a banner's height is taken from.
 */
public final class AdHeightFunction implements Function<Resources, DisplayMetrics> {

    public static final AdHeightFunction INSTANCE = new AdHeightFunction();

    @Override
    public DisplayMetrics apply(Resources resources) {
        return resources.getDisplayMetrics();
    }
}
