/*
 * ViewAction whose applyTo sets the text on the fragment binding's fab; any view that is not a
 * CapturedMediaFragment is ignored.
 */
package app.capture.grid;

import app.common.mvp.ViewAction;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * The formatted recording time, shown on the main screen's record button while recording.
 */
public class DurationLabel implements ViewAction {

    public final String text;

    public DurationLabel(String text) {
        this.text = text;
    }

    @Override
    public void applyTo(Object view) {
        // The binding must exist when this is applied, or the field access throws.
        if (view instanceof CapturedMediaFragment) {
            ((CapturedMediaFragment) view).binding.fab.setText(text);
        }
    }
}
