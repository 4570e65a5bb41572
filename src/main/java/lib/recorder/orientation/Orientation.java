/*
 * Turns display metrics into a recording size whose long edge follows the chosen orientation.
 * getSize takes the display's long and short edges and swaps them only as the constant, or for
 * AUTO the landscape flag, says, so the order of the display's own width and height never matters.
 */
package lib.recorder.orientation;

import android.util.DisplayMetrics;
import android.util.Size;

/**
 * Orientation of a screen recording; value is what the "pref_screen_orientation" setting stores.
 * AUTO follows the device's current orientation, the others force the video's long edge.
 */
public enum Orientation {
    AUTO(0),
    PORTRAIT(1),
    LANDSCAPE(2);

    public final int value;

    Orientation(int value) {
        this.value = value;
    }

    /**
     * The video size for a display of the given metrics, in this orientation.
     */
    public Size getSize(boolean landscape, DisplayMetrics displayMetrics) {
        int longEdge = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int shortEdge = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        boolean wide;
        switch (this) {
            case PORTRAIT:
                wide = false;
                break;
            case LANDSCAPE:
                wide = true;
                break;
            default:
                wide = landscape;
        }
        // For a 1080 x 2400 display, PORTRAIT gives 1080 x 2400, LANDSCAPE gives 2400 x 1080, and
        // AUTO gives whichever of the two the landscape flag picks.
        return wide ? new Size(longEdge, shortEdge) : new Size(shortEdge, longEdge);
    }
}
