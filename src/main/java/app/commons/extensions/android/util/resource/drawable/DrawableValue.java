/*
 * Describes a drawable by its source and turns it into a tinted drawable ready to use.
 */
package app.commons.extensions.android.util.resource.drawable;

import android.content.Context;

/**
 * A drawable described by where it comes from; resolve gives the drawable itself, tinted.
 */
public interface DrawableValue {

    /**
     * The result is itself a DrawableValue; the implementations here return a SimpleDrawableValue
     * that holds the tinted drawable.
     */
    DrawableValue resolve(Context context, int tintColor);
}
