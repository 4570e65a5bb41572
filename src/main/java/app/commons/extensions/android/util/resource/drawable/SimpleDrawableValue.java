/*
 * Wraps a drawable that is already loaded, and resolving it mutates, tints and wraps it again.
 */
package app.commons.extensions.android.util.resource.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable already at hand.
 */
public class SimpleDrawableValue implements DrawableValue {

    public final Drawable drawable;

    public SimpleDrawableValue(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * A tinted copy of the drawable.
     */
    @Override
    public DrawableValue resolve(Context context, int tintColor) {
        // mutate() gives the drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. wrap lets setTint work on older API levels. Because
        // mutate() can return the same object, the held drawable can carry the tint as well.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, tintColor);
        // Wrapped again so the result can be resolved a second time with another tint.
        return new SimpleDrawableValue(tinted);
    }
}
