/*
 * Stateless shared function that maps an Ad to its getId() value. andThen and compose only
 * delegate to the interface defaults. Input that is not an Ad throws ClassCastException.
 */
package app.premium.billing.ui;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Function;

public final class AdIdExtractFunction implements Function {
    public static final AdIdExtractFunction INSTANCE = new AdIdExtractFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object value) {
        return ((Ad) value).getId();
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
