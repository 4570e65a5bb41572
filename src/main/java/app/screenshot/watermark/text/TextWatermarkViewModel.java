/*
 * Builds the text watermark overlay from the stored preferences. A TextView is inflated and given
 * the stored text, size in sp and colour, then wrapped in a FloatingWindow that can be dragged,
 * snaps to edges and keeps its position under a fixed key. The static builder is shared by this
 * view model and TextWatermarkTool, so both read the preferences at call time and produce matching
 * windows. createWindowView only forwards the view model's own context and preferences to it.
 */
package app.screenshot.watermark.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;

import lib.android.common.core.utils.overlay.FloatingWindow;
import lib.commons.prefs.SharedPrefs;
import app.watermark.callbacks.AbstractWatermarkViewModel;

public class TextWatermarkViewModel extends AbstractWatermarkViewModel {
    /**
     * The lint suppression covers the warning about a view model keeping a Context in a field.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final Context context;
    public final SharedPrefs preferences;

    public TextWatermarkViewModel(Context context, SharedPrefs sharedPrefs) {
        this.context = context;
        this.preferences = sharedPrefs;
    }

    /**
     * Shared by createWindowView and TextWatermarkTool, so both show the same text,
     * size, color and position.
     */
    public static FloatingWindow createTextWatermarkWindow(Context context, SharedPrefs sharedPrefs) {
        // Inflating with a null parent means layout params from the layout's root are not applied;
        // the FloatingWindow builder handles placement.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.watermark_text, null);
        // An empty stored text is passed on, and getTextOrDefault decides what to show for it.
        textView.setText(TextWatermarkTextPreference.getTextOrDefault(context, sharedPrefs.getString(sharedPrefs.context.getString(R.string.pref_key_watermark_text), "")));
        // Size 20 is used until a size has been saved.
        textView.setTextSize(2, sharedPrefs.getInt(sharedPrefs.context.getString(R.string.pref_key_watermark_text_size), 20));
        // This default must match the one in WatermarkColorClickListener.
        textView.setTextColor(sharedPrefs.getInt(sharedPrefs.context.getString(R.string.pref_key_watermark_text_color), ContextCompat.getColor(context, R.color.indigo_500)));
        // The builder is set up field by field and then built once at the end.
        FloatingWindow.ViewOverlayBuilder viewOverlayBuilder = new FloatingWindow.ViewOverlayBuilder(context);
        viewOverlayBuilder.view = textView;
        // Every overlay built here uses this one position key.
        viewOverlayBuilder.positionKey = "pref_watermark_text_pos";
        // Both dragging and edge snapping are turned on for the watermark.
        viewOverlayBuilder.draggable = true;
        viewOverlayBuilder.snapToEdges = true;
        // Both listeners are explicitly null, so the window sets no click or touch handler of its
        // own.
        viewOverlayBuilder.onClickListener = null;
        viewOverlayBuilder.onTouchListener = null;
        // Each call builds a new window, so two calls give two separate windows that share one
        // saved position.
        return viewOverlayBuilder.build();
    }

    @Override
    public FloatingWindow createWindowView() {
        // The preferences are read at this moment, so a window built after a settings change shows
        // the new values.
        return createTextWatermarkWindow(this.context, this.preferences);
    }
}
