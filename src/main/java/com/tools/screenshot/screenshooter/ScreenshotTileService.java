/*
 * Quick settings tile for screenshots: while listening, it attaches a click listener to the tile,
 * and a click launches ScreenshotActionReceiverActivity tagged with method "tile".
 */
package com.tools.screenshot.screenshooter;

import android.content.Intent;

import app.lib.android.commons.base.tile.BaseTileService;
import app.base.android.common.core.component.TileClickListener;

import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import timber.log.Timber;

public class ScreenshotTileService extends BaseTileService {

  @Override
  public String getTileKey() {
    return "screenshot";
  }

  @Override
  public void onStartListening() {
    super.onStartListening();

    findTile().ifPresent(new TileClickListener(this));
  }

  @Override
  public void onClick() {
    super.onClick();

    Intent intent = new Intent(this, ScreenshotActionReceiverActivity.class)
      .putExtra("method", "tile")
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivityAndCollapse(intent);
    } catch (Throwable t) {
      Timber.e(t);
    }
  }
}
