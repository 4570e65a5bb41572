package app.editor.video.factory;

import app.common.lib.core.android.storage.save.ImageSaver;

import app.editor.video.factory.FrameSource;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {

    public final Provider<FrameSource> videoProvider;
    public final Provider<ImageSaver> settingsProvider;

    public PresenterFactory(Provider<FrameSource> videoProvider, Provider<ImageSaver> settingsProvider) {
        this.videoProvider = videoProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call pulls fresh values from both sources and builds a new FrameSourceAdapter; nothing
     * is cached here.
     */
    @Override
    public Object get() {
        FrameSource video = videoProvider.get();
        ImageSaver settings = settingsProvider.get();
        return new FrameSourceAdapter(video, settings);
    }
}
