/*
 * Handles a click on the brush attributes dialog. It copies the picker's color and opacity into
 * the dialog's brush attributes, tells the dialog's listener if one is set, logs the chosen brush,
 * then dismisses the dialog. The which argument is ignored.
 */
package ui.brushdialog;

import android.content.DialogInterface;

import c.u.AppAnalytics;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import toolkit.core.analytics.AnalyticsEvent;

public final class BrushDialogClickListener implements DialogInterface.OnClickListener {

    public final BrushAttributesDialog dialog;
    public final ColorPickerView colorPicker;

    public BrushDialogClickListener(BrushAttributesDialog dialog, ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BrushAttributesDialog brushDialog = this.dialog;
        ColorPickerView picker = this.colorPicker;
        // Both values are written before the listener call and the event, so each sees the picked
        // values rather than the earlier ones.
        brushDialog.brushAttributes.setColor(picker.getRgbColor());
        brushDialog.brushAttributes.setOpacity(picker.getOpacity());
        BrushAttributesDialog.BrushAttributesListener listener = brushDialog.listener;
        if (listener != null) {
            listener.onBrushAttributesChanged(brushDialog.brushAttributes);
        }

        BrushAttributesDialog dialog1 = this.dialog;
        AnalyticsEvent event = AppAnalytics.newEvent(dialog1.requireContext());
        event.name = "select_content";
        event.params.bundle.putString("content_type", "draw_brush");
        event.params.bundle.putLong("color", dialog1.brushAttributes.getColor());
        // Size is not taken from the picker; it is whatever the attributes already held.
        event.params.bundle.putLong("size", dialog1.brushAttributes.getSize());
        event.params.bundle.putLong("opacity", dialog1.brushAttributes.getOpacity());
        event.log();

        brushDialog.dismiss();
    }
}
