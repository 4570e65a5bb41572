/*
 * Identity mapping: apply returns the same controller typed as LifecycleCallbacks, so code that
 * expects a Function, such as Optional.map, can convert without a lambda; null maps to null.
 */
package ads.presenter;

import common.lifecycle.LifecycleCallbacks;

import java.util.function.Function;

/**
 * Gives a lifecycle controller as the callbacks an ad view reports start and stop to.
 */
public final class LifecycleCallbacksMapper implements Function<AdLifecycleController, LifecycleCallbacks> {
    public static final LifecycleCallbacksMapper INSTANCE = new LifecycleCallbacksMapper();

    @Override
    public LifecycleCallbacks apply(AdLifecycleController controller) {
        return controller;
    }
}
