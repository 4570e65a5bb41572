/*
 * Matches a recording tool when its getToolName() exactly equals the stored name.
 */
package app.screenshot.service.state;

import app.recording.ui.AbstractRecordingTool;

import com.google.common.base.Predicate;

/**
 * Matches the recording tool whose name is the given one.
 */
public final class ToolNamePredicate implements Predicate<AbstractRecordingTool> {

    public final String toolName;

    public ToolNamePredicate(String toolName) {
        this.toolName = toolName;
    }

    @Override
    public boolean apply(AbstractRecordingTool tool) {
        // A null tool or a null stored name never matches. The comparison is case-sensitive, so
        // "Watermark" does not match "watermark".
        return tool != null && toolName != null && toolName.equals(tool.getToolName());
    }
}
