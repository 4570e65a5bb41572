package c.i;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Static helpers that the shrinker merged into one class: a text binding adapter and a drawable
 * wrapper for tinting.
 */
public final class a {

    private a() {
    }

    /**
     * Sets the text of a bound TextView, skipping the update when the text is unchanged.
     */
    public static void N(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Wraps the drawable so that it can be tinted on every API level.
     */
    public static Drawable W(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
