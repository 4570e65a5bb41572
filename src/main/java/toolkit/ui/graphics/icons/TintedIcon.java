/*
 * Holds a drawable that is already tinted, as IconSource.tint returns it.
 */
package toolkit.ui.graphics.icons;

import android.graphics.drawable.Drawable;

/**
 * A drawable tinted with one colour.
 */
public class TintedIcon {

    public final Drawable drawable;

    public TintedIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
