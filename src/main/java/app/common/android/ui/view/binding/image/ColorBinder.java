/*
 * A static helper with a private constructor. The ImageView's own context is passed to
 * ColorSpec.getDrawable, and the drawable replaces whatever image the view showed.
 */
package app.common.android.ui.view.binding.image;

import android.widget.ImageView;

/**
 * Binding adapter that shows a ColorSpec in an ImageView; a null spec clears the image.
 */
public final class ColorBinder {

    private ColorBinder() {
    }

    public static void bind(ImageView imageView, ColorSpec colorSpec) {
        if (colorSpec == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageDrawable(colorSpec.getDrawable(imageView.getContext()));
        }
    }
}
