/*
 * Stateless shared consumer that calls onDestroy on the Ad it receives. RewardedAdListener uses it
 * to release a held ad. An argument that is not an Ad fails with ClassCastException.
 */
package app.premium.billing.ui;

import com.tools.screenshot.advertisements.Ad;

import java.util.function.Consumer;

public final class AdDestroyConsumer implements Consumer {
    public static final AdDestroyConsumer INSTANCE = new AdDestroyConsumer();

    @Override
    public final void accept(Object value) {
        ((Ad) value).onDestroy();
    }

    @Override
    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
