package app.home;

import android.content.Context;
import android.content.res.Resources;

import java.util.function.Function;

/**
 * The resources of the context a banner is sized for.
 */
public final class AdSizeFunction implements Function<Context, Resources> {

    public static final AdSizeFunction INSTANCE = new AdSizeFunction();

    @Override
    public Resources apply(Context context) {
        return context.getResources();
    }
}
