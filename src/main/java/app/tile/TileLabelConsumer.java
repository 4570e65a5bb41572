/*
 * Sets a quick settings tile's label to the stored duration, formatted by
 * LiveDataUtils.formatDuration; accept casts its argument to Tile, so any other type throws
 * ClassCastException.
 */
package app.tile;

import android.service.quicksettings.Tile;

import common.util.LiveDataUtils;

import java.util.function.Consumer;

public final class TileLabelConsumer implements Consumer {
    public final long duration;

    public TileLabelConsumer(long duration) {
        this.duration = duration;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Tile) obj).setLabel(LiveDataUtils.formatDuration(duration));
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
