package app.tile;

import android.service.quicksettings.Tile;

import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import common.util.LiveDataUtils;

import java.util.function.Consumer;

public final class TileLabelConsumer implements Consumer {
    public final long duration;

    public TileLabelConsumer(long duration2) {
        this.duration = duration2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Sets the label to the formatted duration; the tile is not refreshed here, so the caller
        // must refresh it.
        long j = this.duration;
        int i = ScreenRecorderTileService.UNSET_VALUE;
        ((Tile) obj).setLabel(LiveDataUtils.formatDuration(j));
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
