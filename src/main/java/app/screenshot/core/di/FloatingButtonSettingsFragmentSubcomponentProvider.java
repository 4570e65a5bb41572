/*
 * Hands dagger a factory for the FloatingButtonSettingsFragment injector, built on the
 * AppComponent given to the constructor.
 */
package app.screenshot.core.di;

import javax.inject.Provider;

/**
 * get() returns a new factory on every call, created as an inner instance of component, so a null
 * component fails only when get() runs.
 */
public class FloatingButtonSettingsFragmentSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public FloatingButtonSettingsFragmentSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // component.new is needed because the factory is a non-static inner class. Its injectors
        // call back into this component.
        return component.new FloatingButtonSettingsFragmentSubcomponentFactory();
    }
}
