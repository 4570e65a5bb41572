/*
 * Provider that builds a new FramePresenter on each get call, around the FrameSource its own
 * provider supplies.
 */
package app.editor.video.factory;

import javax.inject.Provider;

public final class FramePresenterFactory implements Provider {
    /**
     * Called once for each presenter this factory builds.
     */
    public final Provider<FrameSource> sourceProvider;

    public FramePresenterFactory(Provider<FrameSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new FramePresenter(this.sourceProvider.get());
    }
}
