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
     * Injects the fields of an instance created through {@link AlphaSubcomponentFactory}.
     */
    protected abstract void injectAlpha(Object instance);

    /**
     * Injects the fields of an instance created through {@link BetaSubcomponentFactory}.
     */
    protected abstract void injectBeta(Object instance);

    /**
     * Injects the fields of an instance created through {@link GammaSubcomponentFactory}.
     */
    protected abstract void injectGamma(Object instance);

    /**
     * Injects the fields of an instance created through {@link DeltaSubcomponentFactory}.
     */
    protected abstract void injectDelta(Object instance);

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
     * Creates the injector of the Alpha group.
     */
    public final class AlphaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new AlphaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Alpha group through {@link #injectAlpha(Object)}.
     */
    public final class AlphaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectAlpha(instance);
        }
    }

    /**
     * Creates the injector of the Beta group.
     */
    public final class BetaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new BetaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Beta group through {@link #injectBeta(Object)}.
     */
    public final class BetaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectBeta(instance);
        }
    }

    /**
     * Creates the injector of the Gamma group.
     */
    public final class GammaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new GammaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Gamma group through {@link #injectGamma(Object)}.
     */
    public final class GammaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectGamma(instance);
        }
    }

    /**
     * Creates the injector of the Delta group.
     */
    public final class DeltaSubcomponentFactory implements AndroidInjector.Factory<Object> {

        @Override
        public AndroidInjector<Object> create(Object instance) {
            Preconditions.checkNotNull(instance);
            return new DeltaSubcomponentImpl();
        }
    }

    /**
     * Injects instances of the Delta group through {@link #injectDelta(Object)}.
     */
    public final class DeltaSubcomponentImpl implements AndroidInjector<Object> {

        @Override
        public void inject(Object instance) {
            injectDelta(instance);
        }
    }

    /**
     * Creates the injector of the Epsilon group.
     */
    public final class EpsilonSubcomponentFactory implements AndroidInjector.Factory<Object> {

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
