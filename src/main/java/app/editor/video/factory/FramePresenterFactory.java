package app.editor.video.factory;

/**
 * Builds a new FramePresenter on each call, using the source from the provider.
 */
public final class FramePresenterFactory implements i.a.a {
    public final i.a.a<FrameSource> sourceProvider;

    public FramePresenterFactory(i.a.a<FrameSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new FramePresenter(this.sourceProvider.get());
    }
}
