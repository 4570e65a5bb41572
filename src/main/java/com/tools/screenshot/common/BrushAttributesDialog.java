package com.tools.screenshot.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import c.b.c.i_2;

import com.zaltaza.library.android.commons.widget.SimpleSeekBarChangeListener;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

public class BrushAttributesDialog extends DialogFragment {

    public interface BrushAttributesListener {

        void onBrushAttributesChanged(BrushAttributes brushAttributes);
    }

    public BrushAttributesListener listener;
    public BrushAttributes brushAttributes;

    @Override
    public void Q1(Bundle outState) {
        super.Q1(outState);
        // brushAttributes must be non-null here, or saving throws.
        brushAttributes.save(outState);
    }

    @Override
    public Dialog r2(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            brushAttributes = BrushAttributes.fromBundle(savedInstanceState);
        }

        // Null root, because the view becomes the dialog's content.
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brush_attributes, null);

        ColorPickerView colorPickerView = dialogLayout.findViewById(R.id.color_picker);
        // Opacity is passed separately from the ARGB color.
        colorPickerView.setColorWithAlpha(brushAttributes.getOpacity(), brushAttributes.getColor());

        AppCompatSeekBar seekBar = dialogLayout.findViewById(R.id.acsb_stroke_width);
        seekBar.setProgress(brushAttributes.getSize());
        // Size is written on every progress change, so a later cancel does not undo it.
        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushAttributes.setSize(progress);
            }
        });

        i_2.a builder = new i_2.a(c2());
        builder.a_4.r = dialogLayout;
        builder.h(android.R.string.ok, new BrushDialogClickListener(this, colorPickerView));
        builder.e(android.R.string.cancel, null);
        return builder.a();
    }

}
