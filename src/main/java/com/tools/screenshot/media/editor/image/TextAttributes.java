/*
 * A mutable holder for the text overlay's colour, opacity and text. save wraps the whole object
 * with Parceler into a Bundle, and fromSavedState unwraps it, both under one private key.
 */
package com.tools.screenshot.media.editor.image;

import android.graphics.Color;
import android.os.Bundle;

import com.google.common.base.Optional;

import org.parceler.Parcels;

/**
 * Text, colour and opacity of the text the user adds to an image; survives recreation of the
 * text dialog through save and fromSavedState.
 */
public class TextAttributes {

    private static final String BUNDLE_KEY = "key_text_attributes";

    /**
     * Defaults: opaque black text at full opacity, no text yet.
     */
    public int color = 0xFF000000;
    public String text;
    public int opacity = 0xFF;

    public TextAttributes() {
    }

    /**
     * Reads back what save stored under BUNDLE_KEY.
     */
    public static TextAttributes fromSavedState(Bundle bundle) {
        // Only a bundle filled by save can be passed here. The key is private to this class, so no
        // other writer stores attributes under it.
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public void save(Bundle outState) {
        outState.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /**
     * Null text becomes an absent Optional, so callers test for presence instead of checking for
     * null.
     */
    public Optional<String> getText() {
        return Optional.fromNullable(text);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The colour with its alpha replaced by the opacity (0-255).
     */
    public int getOpacityColor() {
        // Only the RGB channels of color are kept, and its own alpha is discarded. For example,
        // color 0x80FF0000 with opacity 0x40 gives 0x40FF0000.
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }
}
