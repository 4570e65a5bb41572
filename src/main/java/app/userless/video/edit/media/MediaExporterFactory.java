package app.userless.video.edit.media;

import javax.inject.Provider;

public final class MediaExporterFactory implements Provider {

    public final Provider<MediaExportView> provider;

    public MediaExporterFactory(Provider<MediaExportView> provider) {
        this.provider = provider;
    }

    /**
     * Each get() builds a new MediaExportPresenter around the provider's current MediaExportView.
     */
    @Override
    public Object get() {
        MediaExportView exportView = this.provider.get();
        return new MediaExportPresenter(exportView);
    }
}
