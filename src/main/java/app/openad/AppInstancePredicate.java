/*
 * Raw Predicate that AppOpenAdManager.find uses to pick the AppOpenAdManager out of the
 * application's component list. The and, negate and or overrides only delegate to the interface
 * defaults.
 */
package app.openad;

import java.util.function.Predicate;

import lib.commons.android.app.component.ApplicationComponent;

public final class AppInstancePredicate implements Predicate {

    public static final AppInstancePredicate INSTANCE = new AppInstancePredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o) {
        // The cast runs first, so an element that is not an ApplicationComponent throws instead of
        // testing false. A null element casts without error and tests false.
        ApplicationComponent component = (ApplicationComponent) o;
        return component instanceof AppOpenAdManager;
    }
}
