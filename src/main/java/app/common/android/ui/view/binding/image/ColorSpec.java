/*
 * Lets callers build the Drawable late, once a Context is known, as ColorBinder does with the
 * view's context.
 */
package app.common.android.ui.view.binding.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Describes an icon that can be turned into a Drawable for a given context.
 */
public interface ColorSpec {

    Drawable getDrawable(Context context);
}
