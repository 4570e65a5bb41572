/*
 * Supplies one shared do-nothing component for switched-off features, so the component list holds
 * an object rather than a null that ComponentManager.start would fail on.
 */
package lib.commons.android.app.component;

import android.app.Application;

/**
 * The component provided when a feature is switched off: starting it does nothing.
 */
public final class NoOpApplicationComponent implements ApplicationComponent {

    public static final NoOpApplicationComponent INSTANCE = new NoOpApplicationComponent();

    @Override
    public void start(Application application) {
        // Switched off: nothing to start.
    }
}
