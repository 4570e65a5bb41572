/*
 * Wraps a drawable resource id as a ColorSpec. getDrawable loads the drawable through
 * ContextCompat on every call, and tint loads a fresh copy, tints it and fixes the result in a
 * TintedDrawable.
 */
package com.zaltaza.library.android.commons.resources.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.common.android.ui.view.binding.image.ColorSpec;

/**
 * A drawable resource that is loaded as it is or tinted.
 */
public class DrawableResource implements ColorSpec {

    public final int drawableRes;

    public DrawableResource(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * The drawable tinted with the colour.
     */
    public ColorSpec tint(Context context, int color) {
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. wrap lets the tint apply on older platform versions as
        // well.
        Drawable tinted = DrawableCompat.wrap(getDrawable(context).mutate());
        DrawableCompat.setTint(tinted, color);
        return new TintedDrawable(tinted);
    }
}
