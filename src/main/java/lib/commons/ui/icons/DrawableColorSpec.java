/*
 * Adds nothing to DrawableSpec; it only passes the drawable resource id to the parent constructor.
 */
package lib.commons.ui.icons;

import com.zaltaza.library.android.base.ui.icon.DrawableSpec;

/**
 * Icon spec of a drawable resource, shown as it is.
 */
public class DrawableColorSpec extends DrawableSpec {

    public DrawableColorSpec(int drawableRes) {
        super(drawableRes);
    }
}
