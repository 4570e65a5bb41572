package app.video.player.ui;

import app.base.ads.RenderableAd;

import java.util.function.Consumer;

/**
 * Stateless; passes each RenderableAd the shared EventRunner through perform().
 */
public final class RunnerConsumer implements Consumer<RenderableAd> {
    public static final RunnerConsumer INSTANCE = new RunnerConsumer();
    @Override
    public void accept(RenderableAd events) {
        events.perform(EventRunner.INSTANCE);
    }
}
