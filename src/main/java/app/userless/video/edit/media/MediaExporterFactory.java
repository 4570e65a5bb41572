package app.userless.video.edit.media;

import javax.inject.Provider;

public final class MediaExporterFactory implements Provider {

    public final Provider<BlockingMediaExporter> provider;

    public MediaExporterFactory(Provider<BlockingMediaExporter> provider) {
        this.provider = provider;
    }

    /**
     * Each get() builds a new MediaExportPresenter around the provider's current BlockingMediaExporter.
     */
    @Override
    public Object get() {
        BlockingMediaExporter blockingExporter = this.provider.get();
        return new MediaExportPresenter(blockingExporter);
    }
}
