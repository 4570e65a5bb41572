/*
 * Copies the colour, size and opacity chosen in the brush dialog onto the drawing view of the
 * activity it was built with, so the next strokes use them.
 */
package app.draw.listeners;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

public final class BrushAttributesCallback implements BrushAttributesDialog.BrushAttributesListener {
    public final DrawActivity activity;

    public BrushAttributesCallback(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrushAttributesChanged(BrushAttributes attributes) {
        activity.binding.drawView.drawColor = attributes.getColor();
        activity.binding.drawView.drawWidth = attributes.getSize();
        activity.binding.drawView.drawAlpha = attributes.getOpacity();
    }
}
