/*
 * Implements the AppInitializer hook; because the sink is a static field, every later AppAnalytics
 * user reads it, and a repeat call reassigns the same instance.
 */
package ads.setup;

import android.app.Application;

import c.u.AppAnalytics;

import common.analytics.sink.FacebookDefaultSink;
import common.init.AppInitializer;

public class AnalyticsSinkInitializer implements AppInitializer {

    @Override
    public void initialize(Application application) {
        // Installs FacebookDefaultSink as the static analytics sink when the app starts.
        AppAnalytics.sink = FacebookDefaultSink.INSTANCE;
    }
}
