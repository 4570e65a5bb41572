/*
 * Ties the image watermark into the recording tools. The context and preferences given at
 * construction are kept and handed to ImageWatermarkViewModel.createWatermarkFromPrefs whenever a
 * window is wanted.
 */
package app.watermark.image;

import android.content.Context;

import app.recording.ui.AbstractRecordingTool;

import com.tools.screenshot.R;

import lib.android.common.core.utils.overlay.FloatingWindow;
import lib.commons.prefs.SharedPrefs;

/**
 * Recording tool whose window is rebuilt from preferences each time createTool runs. Its name is
 * the enable-tool preference key string.
 */
public class ImageWatermarkTool extends AbstractRecordingTool {
    public final Context context;
    public final SharedPrefs prefs;

    public ImageWatermarkTool(Context context, SharedPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * Returns a new window on each call, so preference changes made since the last call are picked
     * up.
     */
    @Override
    public FloatingWindow createTool() {
        return ImageWatermarkViewModel.createWatermarkFromPrefs(prefs,
                context);
    }

    @Override
    public String getToolName() {
        return context.getString(R.string.pref_key_enable_tools_watermark_image);
    }

}
