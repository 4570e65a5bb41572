/*
 * Raw Function that casts its input to AppOpenAdManager and returns that same reference. Any other
 * type throws ClassCastException, and null passes through unchanged.
 */
package app.openad;

import java.util.function.Function;

public final class AppIdentityFunction implements Function {

    public static final AppIdentityFunction INSTANCE = new AppIdentityFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        AppOpenAdManager manager = (AppOpenAdManager) o;
        return manager;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
