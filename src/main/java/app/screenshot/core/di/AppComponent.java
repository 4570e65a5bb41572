/*
 * Lets dagger-android create one injector per group of classes, while leaving the actual field
 * injection to a concrete subclass. Every factory and injector is a non-static inner class bound
 * to one AppComponent, so a provider obtains a factory through component.new. The factory's create
 * checks its argument. The injector it returns forwards inject to the matching protected abstract
 * method of that same component. The injectors hold no fields of their own.
 */
package app.screenshot.core.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Base of the app's dependency graph. Each inner factory is a dagger-android injector factory for one
 * group of classes; the injector it creates hands the instance to this component's matching abstract
 * method, so the concrete component decides what each group injects.
 */
public abstract class AppComponent {

    /**
     * Injects the fields of an instance created through {@link SettingsActivitySubcomponentFactory}.
     */
    protected abstract void injectSettingsActivity(Object instance);

    /**
     * Injects the fields of an instance created through {@link SettingsFragmentSubcomponentFactory}.
     */
    protected abstract void injectSettingsFragment(Object instance);

    /**
     * Injects the fields of an instance created through
     * {@link CustomizeFloatingButtonActivitySubcomponentFactory}.
     */
    protected abstract void injectCustomizeFloatingButtonActivity(Object instance);

    /**
     * Injects the fields of an instance created through
     * {@link FloatingButtonSettingsFragmentSubcomponentFactory}.
     */
    protected abstract void injectFloatingButtonSettingsFragment(Object instance);

    /**
     * Injects the fields of an instance created through {@link EpsilonSubcomponentFactory}.
     */
    protected abstract void injectEpsilon(Object instance);

    /**
     * Injects the fields of an instance created through {@link ZetaSubcomponentFactory}.
     */
    protected abstract void injectZeta(Object instance);

    /**
     * Injects the fields of an instance created through {@link EtaSubcomponentFactory}.
     */
    protected abstract void injectEta(Object instance);

    /**
     * Creates the injector of SettingsActivity.
     */
    public final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {

        /**
         * The argument only has to be non-null. The injector returned does not keep it, so inject
         * acts on whatever object it is given later.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            // dagger's Preconditions.checkNotNull throws NullPointerException here on a null
            // argument, before any injector is built.
            Preconditions.checkNotNull(instance);
            // A new injector is returned on each call. Being an inner class, it is tied to this
            // factory's enclosing AppComponent.
            return new SettingsActivitySubcomponentImpl();
        }
    }

    /**
     * Injects SettingsActivity instances through {@link #injectSettingsActivity(Object)}.
     */
    public final class SettingsActivitySubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            // Calls the enclosing component's method, so the concrete AppComponent subclass
            // decides what gets set on instance.
            injectSettingsActivity(instance);
        }
    }

    /**
     * Creates the injector of SettingsFragment.
     */
    public final class SettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {

        /**
         * Same contract as the SettingsActivity factory: null is rejected and the argument is not
         * kept.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl();
        }
    }

    /**
     * Injects SettingsFragment instances through {@link #injectSettingsFragment(Object)}.
     */
    public final class SettingsFragmentSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectSettingsFragment(instance);
        }
    }

    /**
     * Creates the injector of CustomizeFloatingButtonActivity.
     */
    public final class CustomizeFloatingButtonActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {

        /**
         * Rejects null and returns a fresh injector.
         * CustomizeFloatingButtonActivitySubcomponentProvider builds this factory.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new CustomizeFloatingButtonActivitySubcomponentImpl();
        }
    }

    /**
     * Injects CustomizeFloatingButtonActivity instances through
     * {@link #injectCustomizeFloatingButtonActivity(Object)}.
     */
    public final class CustomizeFloatingButtonActivitySubcomponentImpl implements AndroidInjector<Object> {

        /**
         * Nothing checks the instance's type here. Whatever Object arrives is handed to
         * injectCustomizeFloatingButtonActivity.
         */
        @Override
        public void inject(Object instance) {
            injectCustomizeFloatingButtonActivity(instance);
        }
    }

    /**
     * Creates the injector of FloatingButtonSettingsFragment.
     */
    public final class FloatingButtonSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {

        /**
         * FloatingButtonSettingsFragmentSubcomponentProvider builds this factory; create behaves
         * like the others.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new FloatingButtonSettingsFragmentSubcomponentImpl();
        }
    }

    /**
     * Injects FloatingButtonSettingsFragment instances through
     * {@link #injectFloatingButtonSettingsFragment(Object)}.
     */
    public final class FloatingButtonSettingsFragmentSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectFloatingButtonSettingsFragment(instance);
        }
    }

    /**
     * Creates the injector of the Epsilon group.
     */
    public final class EpsilonSubcomponentFactory implements AndroidInjector.Factory<Object> {

        /**
         * The Epsilon, Zeta and Eta factories follow the same pattern: a null check, then a fresh
         * injector bound to this component.
         */
        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new EpsilonSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Epsilon group through {@link #injectEpsilon(Object)}.
     */
    public final class EpsilonSubcomponentImpl implements AndroidInjector<Object> {

        /**
         * inject may run many times on one injector. Each call goes straight to injectEpsilon,
         * with no caching.
         */
        @Override
        public void inject(Object instance) {
            injectEpsilon(instance);
        }
    }

    /**
     * Creates the injector of the Zeta group.
     */
    public final class ZetaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new ZetaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Zeta group through {@link #injectZeta(Object)}.
     */
    public final class ZetaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectZeta(instance);
        }
    }

    /**
     * Creates the injector of the Eta group.
     */
    public final class EtaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // A null argument fails here too, even though EtaSubcomponentImpl never uses it.
            Preconditions.checkNotNull(instance);
            return new EtaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Eta group through {@link #injectEta(Object)}.
     */
    public final class EtaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectEta(instance);
        }
    }
}
