/*
 * Wraps one CharSequence fixed at construction; applyTo sets it on a TextView, replacing any text
 * the view had, and EMPTY is one shared instance.
 */
package app.common.android.ui.view.binding.text;

import android.widget.TextView;

/**
 * A text label for a list item; EMPTY shows no text.
 */
public class ColorSpecNone {

    public static final ColorSpecNone EMPTY = new ColorSpecNone("");

    public final CharSequence text;

    public ColorSpecNone(CharSequence text) {
        this.text = text;
    }

    public void applyTo(TextView textView) {
        textView.setText(text);
    }
}
