/*
 * Resets the quick-settings tile to its idle look each time it is applied, then hands the tile to
 * the service to publish.
 */
package app.base.android.common.core.component;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;

import app.lib.android.commons.base.tile.BaseTileService;

import java.util.function.Consumer;

/**
 * Shows the screenshot tile ready to be tapped: camera icon, screenshot label, inactive state
 * (a tap takes one screenshot; nothing stays on).
 */
public final class TileClickListener implements Consumer<Tile> {
    public final BaseTileService tileService;

    public TileClickListener(BaseTileService tileService) {
        this.tileService = tileService;
    }

    @Override
    public void accept(Tile tile) {
        // All fields are set before refreshTile, so the service receives the tile in its final
        // state.
        tile.setState(Tile.STATE_INACTIVE);
        // The icon is built from a resource in the service's context on every call.
        tile.setIcon(Icon.createWithResource(tileService, R.drawable.ic_photo_camera_black_24dp));
        tile.setLabel(tileService.getString(R.string.screenshot));
        tileService.refreshTile(tile);
    }
}
