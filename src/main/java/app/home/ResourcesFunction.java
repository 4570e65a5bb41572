/*
 * A stateless Function from a Context to its Resources, shared through one INSTANCE; a null
 * Context throws NullPointerException.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;

import java.util.function.Function;

/**
 * The resources of the context a banner is sized for.
 */
public final class ResourcesFunction implements Function<Context, Resources> {

    public static final ResourcesFunction INSTANCE = new ResourcesFunction();

    @Override
    public Resources apply(Context context) {
        return context.getResources();
    }
}
