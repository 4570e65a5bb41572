/*
 * Stateless consumer that calls onShow on the HomeScreen it receives; AdLifecycleObserver uses the
 * shared INSTANCE.
 */
package app.home;

import java.util.function.Consumer;

public final class AdShowConsumer
        implements Consumer<HomeScreen>
{

    public static final AdShowConsumer INSTANCE = new AdShowConsumer();

    @Override
    public final void accept(HomeScreen homeScreen) {
        homeScreen.onShow();
    }
}
