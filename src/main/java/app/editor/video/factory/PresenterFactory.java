/*
 * Builds a new FrameSourceAdapter on each get() call. Every call asks both injected providers
 * afresh, for one FrameSource and one ImageSaver.
 */
package app.editor.video.factory;

import app.common.lib.core.android.storage.save.ImageSaver;

import app.editor.video.factory.FrameSource;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {

    public final Provider<FrameSource> videoProvider;
    public final Provider<ImageSaver> imageSaverProvider;

    public PresenterFactory(Provider<FrameSource> videoProvider, Provider<ImageSaver> imageSaverProvider) {
        this.videoProvider = videoProvider;
        this.imageSaverProvider = imageSaverProvider;
    }

    @Override
    public Object get() {
        FrameSource video = videoProvider.get();
        ImageSaver settings = imageSaverProvider.get();
        return new FrameSourceAdapter(video, settings);
    }
}
