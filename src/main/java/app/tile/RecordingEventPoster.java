/*
 * Adds two more events to the parent's bus posting. Each callback builds a new event object and
 * posts it on the default EventBus, so subscribers decide which thread receives it.
 */
package app.tile;

import app.screenshot.core.recorder.tile.RecordingFailEvent;
import app.screenshot.core.recorder.tile.RecordingResumeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Recorder listener that posts each state change of a screen recording on the event bus, where
 * the screen recorder tile follows it: the events of EventBusRecorderCallback, plus a resume and
 * a failed recording.
 */
public class RecordingEventPoster extends EventBusRecorderCallback {

    @Override
    public void onResumed() {
        EventBus.getDefault().post(new RecordingResumeEvent());
    }

    @Override
    public void onRecordingFailed(Throwable error) {
        // The error goes into the event as passed, with no logging or wrapping here.
        EventBus.getDefault().post(new RecordingFailEvent(error));
    }
}
