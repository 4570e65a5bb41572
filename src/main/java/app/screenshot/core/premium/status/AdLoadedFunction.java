/*
 * Maps an Ad to its isLoaded result, boxed as a Boolean.
 */
package app.screenshot.core.premium.status;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Function;

/**
 * Stateless mapper from an Ad to whether it has loaded, shared through INSTANCE. The value must be
 * an Ad.
 */
public final class AdLoadedFunction implements Function {
    public static final AdLoadedFunction INSTANCE = new AdLoadedFunction();

    @Override
    public final Object apply(Object value) {
        // It is a raw Function, so the result is an Object. A non-Ad throws ClassCastException,
        // and null throws NullPointerException.
        return ((Ad) value).isLoaded();
    }
}
