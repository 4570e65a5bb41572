package app.editor.video.factory;

import ads.settings.AdSettings;

import app.editor.video.factory.FrameSource;

public final class PresenterFactory implements i.a.a {

    public final i.a.a<FrameSource> videoProvider;
    public final i.a.a<AdSettings> settingsProvider;

    public PresenterFactory(i.a.a<FrameSource> videoProvider, i.a.a<AdSettings> settingsProvider) {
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
