/*
 * Stateless consumer that calls onHide on the HomeScreen it receives; AdLifecycleObserver uses the
 * shared INSTANCE.
 */
package app.home;

import java.util.function.Consumer;

public final class AdHideConsumer
        implements Consumer<HomeScreen>
{

    public static final AdHideConsumer INSTANCE = new AdHideConsumer();

    @Override
    public final void accept(HomeScreen homeScreen) {
        homeScreen.onHide();
    }
}
