/*
 * Gives a filter row its swatch drawable as a ColorSpec. Each getDrawable call builds a new oval
 * GradientDrawable.
 */
package lib.android.commons.kit.core.image.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.common.android.ui.view.binding.image.ColorSpec;

/**
 * The preview swatch of an image effect in the filter list: a round swatch in the effect's colour.
 */
public class EffectPreview implements ColorSpec {

    public final int color;

    public EffectPreview(int color) {
        this.color = color;
    }

    @Override
    public Drawable getDrawable(Context context) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // Turns 56 density-independent pixels into pixels: density 2.75 gives 154 and density 1.0
        // gives 56.
        int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
        swatch.setSize(size, size);
        return swatch;
    }
}
