package app.video.player.ui;

import app.base.ads.Ad2;

import java.util.function.Consumer;

/**
 * Stateless; passes each Ad2 the shared EventRunner through perform().
 */
public final class RunnerConsumer implements Consumer<Ad2> {
    public static final RunnerConsumer INSTANCE = new RunnerConsumer();
    @Override
    public void accept(Ad2 events) {
        events.perform(EventRunner.INSTANCE);
    }
}
