/*
 * A recording-tool switch preference that adds a long-press action for subclasses to define. Each
 * bind makes this preference the long-click listener of the row view, and a long press runs
 * onLongClickAction.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

public abstract class WatermarkSwitchPreference extends RecordingToolSwitchPreference implements View.OnLongClickListener {

    public WatermarkSwitchPreference(Context context) {
        super(context);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WatermarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Set on every bind because a row view can be recycled and bound to another preference.
        holder.itemView.setOnLongClickListener(this);
    }

    public abstract void onLongClickAction();

    @Override
    public boolean onLongClick(View v) {
        onLongClickAction();
        // Returning true marks the long press as consumed, so no further long-click handling
        // follows.
        return true;
    }
}
