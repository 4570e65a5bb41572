/*
 * Declares the start hook that ComponentManager calls once for each application-lifetime
 * component.
 */
package lib.commons.android.app.component;

import android.app.Application;

/**
 * A part of the app that lives as long as the application and is started with it.
 */
public interface ApplicationComponent {

    void start(Application application);
}
