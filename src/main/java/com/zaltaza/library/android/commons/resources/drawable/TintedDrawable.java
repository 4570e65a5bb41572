/*
 * Holds an already built drawable and returns that same instance for any context, so every caller
 * shares one drawable and its state, tint included.
 */
package com.zaltaza.library.android.commons.resources.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.common.android.ui.view.binding.image.ColorSpec;

/**
 * A drawable tinted with one colour.
 */
public class TintedDrawable implements ColorSpec {

    public final Drawable drawable;

    public TintedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable(Context context) {
        return drawable;
    }
}
