/*
 * Holds a drawable resource id, and on resolve loads the drawable through the context and leaves
 * the tinting to SimpleDrawableValue.
 */
package app.commons.extensions.android.util.resource.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A drawable resource; resolving it loads the drawable and tints it.
 */
public class ResourceDrawable implements DrawableValue {

    public final int drawableRes;

    public ResourceDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public DrawableValue resolve(Context context, int tintColor) {
        // Loaded with the given context's theme, so theme attributes inside the drawable resolve
        // for that screen.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Sharing the tint step with SimpleDrawableValue means both sources are tinted the same
        // way.
        return new SimpleDrawableValue(drawable).resolve(context, tintColor);
    }
}
