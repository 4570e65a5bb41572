/*
 * A switch preference for the camera recording tool that feeds its superclass the values it asks
 * for: one camera permission request, a tool key, a stored preference key and a request code. Each
 * value is a constant, so the context passed to getToolPreferenceKey is not read.
 */
package com.tools.screenshot.screenrecorder.tools.camera;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

import app.lib.android.commons.base.permission.PermissionRequest;

import java.util.Collections;
import java.util.List;

public class CameraSwitchPreference extends RecordingToolSwitchPreference {

    public CameraSwitchPreference(Context context) {
        super(context);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CameraSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public List<PermissionRequest> getAvailableOptions() {
        // Collections.singletonList returns an immutable one-element list, so callers cannot add
        // or remove permissions from it.
        return Collections.singletonList(PermissionRequest.of(Manifest.permission.CAMERA));
    }

    @Override
    public String getToolKey() {
        return "turn_camera_on";
    }

    @Override
    public String getToolPreferenceKey(Context context) {
        return "pref_camera_rec_tool_enabled";
    }

    @Override
    public int getToolRequestCode() {
        return 203;
    }
}
