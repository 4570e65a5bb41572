/*
 * Implementations receive the Application object to set up app-wide state.
 */
package common.init;

import android.app.Application;

/**
 * Work done once when the application starts.
 */
public interface AppInitializer {

    void initialize(Application application);
}
