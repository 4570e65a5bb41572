/*
 * Raw Function that narrows an ApplicationComponent to AppOpenAdManager by casting it twice.
 * AppOpenAdManager.find maps with it only after AppInstancePredicate has filtered the list, so the
 * second cast cannot fail there.
 */
package app.openad;

import java.util.function.Function;

import lib.commons.android.app.component.ApplicationComponent;

public final class AppCastFunction implements Function {

    public static final AppCastFunction INSTANCE = new AppCastFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // Any other input type throws ClassCastException here, while null passes both casts and is
        // returned as null.
        ApplicationComponent component = (ApplicationComponent) o;
        return (AppOpenAdManager) component;
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
