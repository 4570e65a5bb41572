/*
 * Injection provider whose get builds a new MediaSliderIntentFactory on every call; InstanceHolder
 * keeps a single shared provider, created when the holder class is first used.
 */
package app.media.slider;

import javax.inject.Provider;

/**
 * Provide deleted media intent factory
 */

@SuppressWarnings("WeakerAccess")
public final class MediaSliderIntentFactoryProvider implements Provider {

    public static final class InstanceHolder {
        public static final MediaSliderIntentFactoryProvider INSTANCE = new MediaSliderIntentFactoryProvider();
    }

    public MediaSliderIntentFactoryProvider() {
        super();
    }

    @Override
    public Object get() {
        return new MediaSliderIntentFactory();
    }
}
