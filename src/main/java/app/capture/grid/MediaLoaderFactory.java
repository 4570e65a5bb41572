package app.capture.grid;

import app.media.task.MediaQueryCommand;

public final class MediaLoaderFactory implements i.a.a {

    public final i.a.a<MediaPresenter> presenter;

    public final i.a.a<MediaQueryCommand> locator;

    public MediaLoaderFactory(i.a.a<MediaPresenter> presenter, i.a.a<MediaQueryCommand> locator) {
        this.presenter = presenter;
        this.locator = locator;
    }

    /**
     * Each get() pulls both providers and builds a new MediaLoader; the MediaQueryCommand becomes
     * its repository.
     */
    @Override
    public Object get() {
        MediaPresenter presenter = this.presenter.get();
        MediaQueryCommand locator = this.locator.get();
        return new MediaLoader(presenter, locator);
    }
}
