/*
 * Builds tinted drawables from a drawable resource id.
 */
package toolkit.ui.graphics.icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * An icon from a drawable resource.
 */
public class IconSource {

    public final int drawableRes;

    public IconSource(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /**
     * A tinted copy of the icon; the shared resource drawable is left as it is.
     */
    public TintedIcon tint(Context context, int color) {
        // AppCompatResources also resolves vector drawables on older platforms.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            // A null drawable means the id does not resolve; this throws instead of returning an
            // empty icon.
            throw new IllegalArgumentException("no drawable " + drawableRes);
        }
        // mutate gives this drawable its own state, so tinting it leaves other drawables from the
        // same resource untouched.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return new TintedIcon(wrapped);
    }
}
