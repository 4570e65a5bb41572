/*
 * Calls removeTool on each tool handed to it; RecordingToolsHolder passes the shared instance to
 * LiveDataUtils.forEach when the capture service stops.
 */
package app.capture.lifecycle;

import app.recording.ui.AbstractRecordingTool;

import java.util.function.Consumer;

/**
 * Stateless, so one shared instance removes any recording tool it is given.
 */
public final class RecordingToolRemover implements Consumer<AbstractRecordingTool> {

    public static final RecordingToolRemover instance = new RecordingToolRemover();

    @Override
    public void accept(AbstractRecordingTool recordingTrigger) {
        recordingTrigger.removeTool();
    }
}
