package app.base.android.common.core.component;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.util.Optional;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Base of a quick settings tile known by a key: gives the tile while it is listening, pushes
 * changes to it, and logs adding, removing and tapping the tile under its key.
 */
public abstract class BaseTileService extends TileService {

    public abstract String getTileKey();

    /**
     * Empty outside onStartListening/onStopListening, when the system gives no tile.
     */
    public Optional<Tile> findTile() {
        return Optional.ofNullable(getQsTile());
    }

    public void refreshTile(Tile tile) {
        tile.updateTile();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        logTileEvent("tile_added");
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();
        logTileEvent("tile_removed");
    }

    @Override
    public void onClick() {
        super.onClick();
        logTileEvent("tile_click");
    }

    public void logTileEvent(String name) {
        AnalyticsEvent event = c.u.h_2.r(this);
        event.name = name;
        event.params.bundle.putString("tile", getTileKey());
        event.log();
    }
}
