/*
 * Provider that builds a new TrimVideoTask on each get() call, around the VideoTrimmer taken from
 * the injected provider at that moment.
 */
package app.editor.video.trim;

import javax.inject.Provider;

public final class TrimVideoTaskProvider implements Provider {

    public final Provider<VideoTrimmer> trimmerProvider;

    public TrimVideoTaskProvider(Provider<VideoTrimmer> trimmerProvider) {
        this.trimmerProvider = trimmerProvider;
    }

    @Override
    public Object get() {
        VideoTrimmer trimmer = trimmerProvider.get();
        return new TrimVideoTask(trimmer);
    }
}
