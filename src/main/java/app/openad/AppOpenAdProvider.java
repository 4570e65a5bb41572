/*
 * Supplies the app open ad manager as the application component only when remote config selects
 * it. In every other case it supplies the no-op component.
 */
package app.openad;

import javax.inject.Provider;

import lib.commons.android.app.component.ApplicationComponent;
import lib.commons.android.app.component.NoOpApplicationComponent;
import app.base.config.RemoteConfig;

import java.util.Objects;

public final class AppOpenAdProvider implements Provider<ApplicationComponent> {
    public final Provider<AppOpenAdManager> managerProvider;
    public final Provider<RemoteConfig> configProvider;

    public AppOpenAdProvider(Provider<AppOpenAdManager> managerProvider, Provider<RemoteConfig> configProvider) {
        this.managerProvider = managerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ApplicationComponent get() {
        // The manager is taken from its provider before the config is checked, so it is created or
        // fetched even when the no-op component is returned.
        ApplicationComponent component = managerProvider.get();

        // If home_screen_ad_type is "app_open", the manager is returned. Any other value, or null,
        // gives NoOpApplicationComponent, and the comparison is case-sensitive.
        if (!"app_open".equals(configProvider.get().getString("home_screen_ad_type"))) {
            component = NoOpApplicationComponent.INSTANCE;
        }

        Objects.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");

        return component;
    }
}
