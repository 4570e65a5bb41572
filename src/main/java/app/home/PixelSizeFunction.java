/*
 * Stateless and shared through INSTANCE: 172.0 stays 172, -0.5 becomes 0, a null input throws on
 * unboxing, and values past the int range saturate.
 */
package app.home;

import java.util.function.Function;

/**
 * Rounds a size in pixels up to whole pixels, for example 172.8 to 173.
 */
public final class PixelSizeFunction implements Function<Double, Integer> {

    public static final PixelSizeFunction INSTANCE = new PixelSizeFunction();

    @Override
    public Integer apply(Double pixels) {
        return (int) Math.ceil(pixels);
    }
}
