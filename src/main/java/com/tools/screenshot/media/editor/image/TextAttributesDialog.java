/*
 * Dialog for editing text attributes. It loads a colour picker with the attributes' opacity and
 * colour and an edit text with their text. OK hands the picker and binding to
 * TextAttributesConfirmListener, and cancel only dismisses. attributes must be set before the
 * dialog is created; after recreation it is rebuilt from the state that onSaveInstanceState
 * stored.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.media.editor.image.actions.TextAttributesConfirmListener;
import app.ui.binding.DialogFragmentTextAttributesBinding;

public class TextAttributesDialog extends DialogFragment {

    public TextAttributes attributes;
    public TextAttributesListener listener;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // attributes must be non-null here; the saved copy is what onCreateDialog restores from.
        attributes.save(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Restored state replaces any attributes assigned from outside, so a recreated dialog
        // shows the values saved last.
        if (savedInstanceState != null) {
            this.attributes = TextAttributes.fromSavedState(savedInstanceState);
        }

        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View viewRoot = inflater.inflate(R.layout.dialog_fragment_text_attributes, null, false);
        TextInputEditText editText = viewRoot.findViewById(R.id.edit_text);
        if (editText == null) {
            String resourceName = viewRoot.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a NestedScrollView or this cast throws ClassCastException.
        DialogFragmentTextAttributesBinding binding = new DialogFragmentTextAttributesBinding((NestedScrollView) viewRoot, editText);

        // The picker is looked up without a null check, so the layout must contain color_picker.
        ColorPickerView colorPickerView = binding.rootView.findViewById(R.id.color_picker);
        colorPickerView.setColorWithAlpha(attributes.getOpacity(), attributes.getColor());

        // orNull yields null when no text is set, and setText(null) leaves the field empty.
        binding.editText.setText(attributes.getText().orNull());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(binding.rootView);
        // The listener gets the picker and binding, so it reads the edited values only when OK is
        // pressed.
        builder.setPositiveButton(android.R.string.ok, new TextAttributesConfirmListener(this, colorPickerView, binding));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    public interface TextAttributesListener {
    }
}
