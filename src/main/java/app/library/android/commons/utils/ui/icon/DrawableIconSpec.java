package app.library.android.commons.utils.ui.icon;

import com.zaltaza.library.android.base.ui.icon.DrawableSpec;

/**
 * An icon given by a drawable resource, under the name the list preferences use; the drawable is
 * loaded by DrawableSpec.
 */
public class DrawableIconSpec extends DrawableSpec {

    public DrawableIconSpec(int drawableRes) {
        super(drawableRes);
    }
}
