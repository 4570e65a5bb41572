/*
 * The drawable field is mutable, so code that wraps or tints it can swap in the result that
 * callers then read.
 */
package common.core.image.drawable;

import android.graphics.drawable.Drawable;

/**
 * Holds a drawable while it is wrapped and tinted; the holder keeps the tinted one.
 */
public class TintableDrawable {

    public Drawable drawable;

    public TintableDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
