/*
 * Starts a fixed list of application components in list order, giving each the same Application. A
 * component that throws stops the ones after it from starting.
 */
package lib.commons.android.app.component;

import android.app.Application;

import java.util.List;

/**
 * Holds the application's components and starts them.
 */
public class ComponentManager {

    public final List<ApplicationComponent> components;

    public ComponentManager(List<ApplicationComponent> components) {
        this.components = components;
    }

    public void start(Application application) {
        for (ApplicationComponent component : components) {
            component.start(application);
        }
    }
}
