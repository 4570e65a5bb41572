/*
 * Puts the screen recorder tile into its idle look when applied to a Tile. It takes the icon and
 * label from the service's resources, then hands the tile back to the service so the change is
 * shown. The raw Consumer type means the input is checked only by the cast, and a non-Tile input
 * throws ClassCastException.
 */
package app.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import java.util.function.Consumer;

import java.util.Objects;

public final class TileInactiveConsumer implements Consumer {
    public final ScreenRecorderTileService tileService;

    public TileInactiveConsumer(ScreenRecorderTileService tileService) {
        this.tileService = tileService;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ScreenRecorderTileService screenRecorderTileService = this.tileService;
        Tile tile = (Tile) obj;
        // With a null service this throws before the tile is changed, so the tile is never left
        // half-updated.
        Objects.requireNonNull(screenRecorderTileService);
        // Inactive: the tile shows the record icon and label, ready to start.
        tile.setState(Tile.STATE_INACTIVE);
        tile.setIcon(Icon.createWithResource(screenRecorderTileService, R.drawable.ic_fiber_manual_record_black_24dp));
        tile.setLabel(screenRecorderTileService.getString(R.string.record));
        // refreshTile comes after every field is set, so a single refresh carries all the changes.
        screenRecorderTileService.refreshTile(tile);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        // Keeps the default behaviour: the returned consumer runs this one and then the given one,
        // and a null argument throws NullPointerException.
        return Consumer.super.andThen(consumer);
    }
}
