/*
 * A recording tool whose overlay is the text watermark window, built from the stored watermark
 * preferences, and whose name is the preference key that enables it. Each time the tool is
 * created, it calls the static builder in TextWatermarkViewModel.
 */
package app.screenshot.watermark.text;

import android.content.Context;

import com.tools.screenshot.R;

import lib.android.common.core.utils.overlay.FloatingWindow;
import lib.commons.prefs.SharedPrefs;
import app.recording.ui.AbstractRecordingTool;

/**
 * Recording tool that shows the text watermark as a floating overlay.
 */
public class TextWatermarkTool extends AbstractRecordingTool {
    /**
     * Used for the inflater, the string resources and the tool name.
     */
    public final Context context;
    /**
     * The stored watermark settings, read each time createTool builds a window.
     */
    public final SharedPrefs preferences;

    public TextWatermarkTool(Context context, SharedPrefs sharedPrefs) {
        this.context = context;
        this.preferences = sharedPrefs;
    }

    @Override
    public FloatingWindow createTool() {
        // Each call builds a new overlay from the values stored at that moment.
        return TextWatermarkViewModel.createTextWatermarkWindow(this.context, this.preferences);
    }

    @Override
    public String getToolName() {
        // The returned name is the preference key string for enabling this tool, not display text.
        return this.context.getString(R.string.pref_key_enable_tools_watermark_text);
    }
}
