/*
 * Turns a stored drawable resource id into a Drawable on demand, going through AppCompatResources
 * so that vector drawables load on older platform versions.
 */
package com.zaltaza.library.android.base.ui.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import app.common.android.ui.view.binding.image.ColorSpec;

/**
 * An icon given by a drawable resource.
 */
public class DrawableSpec implements ColorSpec {

    public final int drawableRes;

    public DrawableSpec(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public Drawable getDrawable(Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
