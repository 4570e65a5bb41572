package app.userless.video.edit.media;

public final class MediaExporterFactory implements i.a.a {

    public final i.a.a<MediaExportView> provider;

    public MediaExporterFactory(i.a.a<MediaExportView> provider) {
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
