/*
 * A stateless consumer shared through INSTANCE; each call builds a new HomeUnloadCallback and
 * passes it to the screen's view.ifAttached.
 */
package app.home;

import java.util.function.Consumer;

/**
 * Takes the home banner off the screen of the presenter's view, if one is attached.
 */
public final class HideAdAction implements Consumer<HomeScreen> {

    public static final HideAdAction INSTANCE = new HideAdAction();

    @Override
    public void accept(HomeScreen homeScreen) {
        homeScreen.view.ifAttached(new HomeUnloadCallback());
    }
}
