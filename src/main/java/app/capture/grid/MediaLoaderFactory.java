/*
 * Injection provider that builds a new MediaLoader from the current presenter and media query
 * command each time get() is called.
 */
package app.capture.grid;

import app.media.task.MediaQueryCommand;
import javax.inject.Provider;

public final class MediaLoaderFactory implements Provider {

    public final Provider<MediaPresenter> presenter;

    public final Provider<MediaQueryCommand> locator;

    public MediaLoaderFactory(Provider<MediaPresenter> presenter, Provider<MediaQueryCommand> locator) {
        this.presenter = presenter;
        this.locator = locator;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get() call, so each loader gets whatever instances
        // they return at that moment.
        MediaPresenter presenter = this.presenter.get();
        MediaQueryCommand locator = this.locator.get();
        return new MediaLoader(presenter, locator);
    }
}
