/*
 * Dialog for editing a BrushAttributes through a color picker seeded with its opacity and color
 * and a seek bar for its size. The caller must set brushAttributes before the dialog is shown;
 * after recreation it is restored from saved state instead. The OK button hands this fragment and
 * the picker to BrushDialogClickListener, while Cancel has no handler.
 */
package com.tools.screenshot.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.zaltaza.library.android.commons.widget.SimpleSeekBarChangeListener;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import ui.brushdialog.BrushDialogClickListener;

public class BrushAttributesDialog extends DialogFragment {

    public interface BrushAttributesListener {

        void onBrushAttributesChanged(BrushAttributes brushAttributes);
    }

    public BrushAttributesListener listener;
    public BrushAttributes brushAttributes;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the values edited so far so onCreateDialog can restore them after recreation.
        brushAttributes.save(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Replaces the field with the restored copy, so after recreation the dialog edits a
            // new object rather than the one the caller set.
            brushAttributes = BrushAttributes.fromBundle(savedInstanceState);
        }

        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brush_attributes, null);

        ColorPickerView colorPickerView = dialogLayout.findViewById(R.id.color_picker);
        colorPickerView.setColorWithAlpha(brushAttributes.getOpacity(), brushAttributes.getColor());

        AppCompatSeekBar seekBar = dialogLayout.findViewById(R.id.acsb_stroke_width);
        seekBar.setProgress(brushAttributes.getSize());
        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is written into brushAttributes on every move, before OK is pressed, and
                // Cancel does not undo it.
                brushAttributes.setSize(progress);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(dialogLayout);
        builder.setPositiveButton(android.R.string.ok, new BrushDialogClickListener(this, colorPickerView));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

}
