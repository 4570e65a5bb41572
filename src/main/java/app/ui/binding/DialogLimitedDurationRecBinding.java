/*
 * Holds the dialog views that code reads to set a recording limit: the amount typed into the text
 * field and the unit chosen in the chip group. getRoot returns the layout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the limited-duration recording dialog; getRoot() returns the ConstraintLayout root.
 */
public final class DialogLimitedDurationRecBinding implements ViewBinding {
    public final TextInputEditText amountEditText;
    public final ChipGroup unitChipGroup;
    public final ConstraintLayout root;

    /**
     * The two ConstraintLayout-free view types here differ from each other, but the argument order
     * must still match the layout: root first, then the amount views, then the chip group.
     */
    public DialogLimitedDurationRecBinding(ConstraintLayout root, TextInputEditText amountEditText, TextInputLayout amountLayout, ChipGroup unitChipGroup) {
        this.root = root;
        this.amountEditText = amountEditText;
        this.unitChipGroup = unitChipGroup;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
