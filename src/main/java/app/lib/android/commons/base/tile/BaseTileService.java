package app.lib.android.commons.base.tile;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import java.util.Optional;

import toolkit.core.analytics.AnalyticsEvent;

/**
 * Base of the app's quick settings tiles: gives subclasses the tile while it is listening, pushes
 * their changes to it, and logs adding, removing and tapping the tile under the tile's name.
 */
public abstract class BaseTileService extends TileService {

    /**
     * The tile's name in its events. A tile gives it under this name or as getTileKey, so each of
     * the two answers with the other unless overridden.
     */
    public String getTileName() {
        return getTileKey();
    }

    public String getTileKey() {
        return getTileName();
    }

    /**
     * Empty outside onStartListening/onStopListening, when the system gives no tile.
     */
    public Optional<Tile> getOptionalTile() {
        return Optional.ofNullable(getQsTile());
    }

    public Optional<Tile> findTile() {
        return getOptionalTile();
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
        AnalyticsEvent event = c.u.AppAnalytics.newEvent(this);
        event.name = name;
        event.params.bundle.putString("tile", getTileName());
        event.log();
    }
}
