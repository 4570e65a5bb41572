/*
 * Drives a quick settings tile for the screen recorder. A tap opens a receiver activity, and while
 * the system listens to the tile, the service subscribes to recording events on the default event
 * bus. Start, pause, resume and duration events show the stop appearance, while fail and stop
 * events show the inactive one. Registering in onStartListening and unregistering in
 * onStopListening ties event delivery to the listening period.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.content.Intent;

import app.lib.android.commons.base.tile.BaseTileService;
import app.screenshot.core.recorder.tile.RecordingDurationUpdateEvent;
import app.screenshot.core.recorder.tile.RecordingFailEvent;
import app.screenshot.core.recorder.tile.RecordingPauseEvent;
import app.screenshot.core.recorder.tile.RecordingResumeEvent;
import app.screenshot.core.recorder.tile.RecordingStartEvent;
import app.screenshot.core.recorder.tile.RecordingStopEvent;
import app.tile.TileInactiveConsumer;
import app.tile.TileLabelConsumer;
import app.tile.TileStopConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;

public class ScreenRecorderTileService extends BaseTileService {

    /** Marks a tile value that has not been set yet. */
    public static final int UNSET_VALUE = -1;

    @Override
    public String getTileName() {
        return "screen_recorder";
    }

    public final void setInactiveTile() {
        getOptionalTile().ifPresent(new TileInactiveConsumer(this));
    }

    public final void setActiveTile() {
        getOptionalTile().ifPresent(new TileStopConsumer(this));
    }

    @Override
    public void onClick() {
        super.onClick();
        // A service is not an activity context, so the new-task flag is needed to launch an
        // activity from here.
        Intent intent = new Intent(this, ScreenRecorderTileClickActionReceiverActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to launch is logged and swallowed, so a tap cannot crash the service.
        try {
            startActivityAndCollapse(intent);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Registers this service's subscriber methods with the event bus. Registration throws when
        // nothing is found, so this class must keep at least one public annotated handler.
        EventBus.getDefault().register(this);
        // The tile starts out inactive each time listening begins and only turns active once the
        // next recording event arrives.
        setInactiveTile();
    }

    @Override
    public void onStopListening() {
        // Unregisters this service from the event bus. Unregistering a service that was never
        // registered only logs a warning; it does not throw.
        EventBus.getDefault().unregister(this);
        super.onStopListening();
    }

    /**
     * MAIN thread mode delivers each event on the main thread, where the tile updates run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recFailEvent(@SuppressWarnings("unused") RecordingFailEvent event) {
        setInactiveTile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStartEvent(@SuppressWarnings("unused") RecordingStartEvent event) {
        setActiveTile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recPauseEvent(@SuppressWarnings("unused") RecordingPauseEvent event) {
        setActiveTile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recResumeEvent(@SuppressWarnings("unused") RecordingResumeEvent event) {
        setActiveTile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStopEvent(@SuppressWarnings("unused") RecordingStopEvent event) {
        setInactiveTile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recDurationUpdateEvent(RecordingDurationUpdateEvent event) {
        long duration = event.duration;
        // The label is set from the elapsed duration first, then the stop appearance is applied,
        // so each tick both relabels and activates the tile.
        getOptionalTile().ifPresent(new TileLabelConsumer(duration));
        setActiveTile();
    }

}
