package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.lib.android.commons.base.permission.PermissionRequest;
import app.lib.android.commons.base.preference.PermissionRequester;

import java.util.Collections;
import java.util.List;

/**
 * Base for recording tool toggles. Subclasses supply the tool key, the preference key and the
 * request code.
 */
public abstract class RecordingToolSwitchPreference extends SwitchPreferenceCompat {

    public PermissionRequester toolOption;

    public RecordingToolSwitchPreference(Context context) {
        super(context);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor applies the tool key. getToolPreferenceKey runs before subclass field
     * initializers, so implementations must not rely on subclass fields.
     */
    public RecordingToolSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setKey(getToolPreferenceKey(context));
    }

    public abstract String getToolKey();

    public abstract String getToolPreferenceKey(Context context);

    public abstract int getToolRequestCode();

    /**
     * Defaults to no extra permissions. The fragment always appends the standard request.
     */
    public List<PermissionRequest> getAvailableOptions() {
        return Collections.emptyList();
    }
}
