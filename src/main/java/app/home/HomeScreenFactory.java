/*
 * Provider that returns a new HomeScreen on every get call; the nested holder class keeps one
 * shared factory instance.
 */
package app.home;

import javax.inject.Provider;

public final class HomeScreenFactory
        implements Provider
{

    @Override
    public Object get() {
        return new HomeScreen();
    }

    public static final class HomeScreenFactoryHolder {
        public static final HomeScreenFactory INSTANCE = new HomeScreenFactory();
    }
}
