/*
 * A shared, stateless consumer that passes every ad to the compress screen's ShowOptionsConsumer,
 * so both screens show their interstitials the same way.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

import app.editor.video.compress.ShowOptionsConsumer;

/**
 * Shows the frame extractor's interstitial, as the compress screen shows its own.
 */
public final class ShowAdConsumer implements Consumer<Ad> {

    public static final ShowAdConsumer INSTANCE = new ShowAdConsumer();

    @Override
    public void accept(Ad ad) {
        ShowOptionsConsumer.INSTANCE.accept(ad);
    }
}
