/*
 * Abstract recording tool that keeps a context for building its window and reads its name from
 * resources.
 */
package app.recording.ui;

import android.content.Context;

import com.tools.screenshot.R;

/**
 * Base of the floating camera tool: keeps the context its window is built in. The tool's name is
 * the key of the preference that enables the camera tool.
 */
public abstract class FloatingToolBase extends AbstractRecordingTool {

    public final Context context;

    public FloatingToolBase(Context context) {
        this.context = context;
    }

    @Override
    public String getToolName() {
        // Resolved from resources on every call rather than cached.
        return context.getString(R.string.pref_key_enable_tools_camera);
    }
}
