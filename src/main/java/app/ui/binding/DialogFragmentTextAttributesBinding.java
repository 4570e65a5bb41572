/*
 * Pairs the text-attributes dialog's scroll root with its input field. The constructor only stores
 * what it is given, so callers must pass views from the same inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the text-attributes dialog; getRoot() returns the NestedScrollView root.
 */
public final class DialogFragmentTextAttributesBinding implements ViewBinding {
    public final TextInputEditText editText;
    public final NestedScrollView rootView;

    public DialogFragmentTextAttributesBinding(NestedScrollView rootView, TextInputEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
