package app.editor.video.trim;

public final class TrimVideoTaskProvider implements i.a.a {

    public final i.a.a<VideoTrimmer> trimmerProvider;

    public TrimVideoTaskProvider(i.a.a<VideoTrimmer> trimmerProvider) {
        this.trimmerProvider = trimmerProvider;
    }

    /**
     * Builds a new TrimVideoTask around the trimmer fetched on each call.
     */
    @Override
    public Object get() {
        VideoTrimmer trimmer = trimmerProvider.get();
        return new TrimVideoTask(trimmer);
    }
}
