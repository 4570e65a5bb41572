/*
 * Pairs the emoji dialog's root with its list. Nothing is looked up here, so callers must pass
 * views already found in the inflated layout. Both stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the emoji picker dialog; getRoot() returns the ConstraintLayout root.
 */
public final class DialogFragmentEmojiBinding implements ViewBinding {
    public final RecyclerView emojiList;
    public final ConstraintLayout rootView;

    public DialogFragmentEmojiBinding(ConstraintLayout rootView, RecyclerView emojiList) {
        this.rootView = rootView;
        this.emojiList = emojiList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
