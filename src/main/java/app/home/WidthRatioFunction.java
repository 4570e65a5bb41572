/*
 * Stateless function from DisplayMetrics to a pixel width derived from widthPixels; INSTANCE is
 * the shared copy.
 */
package app.home;

import android.util.DisplayMetrics;

import java.util.function.Function;

public final class WidthRatioFunction
        implements Function<DisplayMetrics, Double>
{

    public static final WidthRatioFunction INSTANCE = new WidthRatioFunction();

    // 16 percent of the screen width in pixels.
    @Override
    public final Double apply(DisplayMetrics dm) {
        // Floating-point math keeps the fraction, so a 1080-pixel width gives 1080 * 16.0 / 100.0
        // = 172.8.
        return (dm.widthPixels * 16.0 / 100.0);
    }
}
