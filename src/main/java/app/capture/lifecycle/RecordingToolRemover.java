package app.capture.lifecycle;

import app.recording.ui.AbstractRecordingTool;

import java.util.function.Consumer;

/**
 * Stateless, so one shared instance removes any recording tool it is given.
 */
public final class ObjectStopper implements Consumer<AbstractRecordingTool> {

    public static final ObjectStopper instance = new ObjectStopper();

    @Override
    public void accept(AbstractRecordingTool recordingTrigger) {
        recordingTrigger.removeTool();
    }
}
