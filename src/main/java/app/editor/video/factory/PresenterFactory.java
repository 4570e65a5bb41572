package app.editor.video.factory;

import ads.settings.AdSettings;

import app.editor.video.factory.FrameSource;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {

    public final Provider<FrameSource> videoProvider;
    public final Provider<AdSettings> settingsProvider;

    public PresenterFactory(Provider<FrameSource> videoProvider, Provider<AdSettings> settingsProvider) {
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
        AdSettings settings = settingsProvider.get();
        return new FrameSourceAdapter(video, settings);
    }
}
