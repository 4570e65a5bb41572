/*
 * Holds brush size, ARGB color and 0 to 255 opacity, with helpers to build one from a Paint and to
 * store it in and restore it from a Bundle under one fixed key.
 */
package com.tools.screenshot.common;

import android.graphics.Paint;
import android.os.Bundle;

import org.parceler.Parcels;

public class BrushAttributes {

    private static final String BUNDLE_KEY = "key_brush_attributes";

    public int size = 20;
    /**
     * Defaults are opaque black and full opacity.
     */
    public int color = 0xFF000000;
    public int opacity = 0xFF;

    public static BrushAttributes fromBundle(Bundle bundle) {
        // Reads back what save stored; both use BUNDLE_KEY.
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static BrushAttributes of(Paint paint) {
        // Stroke width is truncated to an int, so a width of 12.7 becomes 12.
        return new BrushAttributes((int) paint.getStrokeWidth(), paint.getColor(), paint.getAlpha());
    }

    public static BrushAttributes withDefaultValues() {
        return new BrushAttributes();
    }

    public BrushAttributes() {
    }

    private BrushAttributes(int size, int color, int opacity) {
        this.size = size;
        this.color = color;
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    /**
     * Truncates toward zero: opacity 128 gives 128 / 255 * 100 = 50.19, returned as 50; 255 gives
     * 100.
     */
    public int getOpacityPercentage() {
        //since 255 represents 100
        //opacity/255 = x/100 => x = opacity * 100/255 = opacity/255 * 100
        return (int) ((float) opacity / (float) 255 * 100);
    }

    public int getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void save(Bundle outState) {
        outState.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

}
