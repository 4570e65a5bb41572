package app.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import app.lib.android.commons.base.tile.BaseTileService;

import java.util.function.Consumer;

import java.util.Objects;

public final class TileStopConsumer implements Consumer {
    public final ScreenRecorderTileService tileService;

    public TileStopConsumer(ScreenRecorderTileService tileService) {
        this.tileService = tileService;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        BaseTileService baseTileService = this.tileService;
        Tile tile = (Tile) obj;
        Objects.requireNonNull(baseTileService);
        // Active, with the stop icon. The label is left untouched, so a label set
        // elsewhere, such as the elapsed time, stays.
        tile.setState(Tile.STATE_ACTIVE);
        tile.setIcon(Icon.createWithResource(baseTileService, R.drawable.ic_stop_black_24dp));
        baseTileService.refreshTile(tile);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
