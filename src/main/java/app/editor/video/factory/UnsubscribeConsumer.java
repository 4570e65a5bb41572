/*
 * Consumer that takes an AdHolder and hands ReleaseConsumer to its withAd method.
 */
package app.editor.video.factory;

import app.ads.AdHolder;

import java.util.function.Consumer;

public final class UnsubscribeConsumer implements Consumer {
    public static final UnsubscribeConsumer INSTANCE = new UnsubscribeConsumer();

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        ((AdHolder) obj).withAd(ReleaseConsumer.INSTANCE);
    }
}
