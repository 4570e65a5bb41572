package app.editor.video.trim;

import android.content.Context;

import app.media.task.MediaSettingsFactory;

import lib.commons.core.mediastore.UriDeleter;
import lib.commons.core.mediastore.pending.EncoderConfig;
import lib.commons.videoeditor.VideoEditor;

/**
 * Builds a new VideoTrimmer on every get call from the five injected sources. The trimmer itself
 * is never cached here.
 */
public final class VideoTrimmerFactory implements i.a.a {

    public final i.a.a<VideoEditor> processorProvider;
    public final i.a.a<android.content.Context> contextProvider;
    public final i.a.a<UriDeleter> mediaRepositoryProvider;
    public final i.a.a<MediaSettingsFactory> mediaSessionFactoryProvider;
    public final i.a.a<EncoderConfig> encoderConfigProvider;

    public VideoTrimmerFactory(i.a.a<VideoEditor> processorProvider, i.a.a<android.content.Context> contextProvider, i.a.a<UriDeleter> mediaRepositoryProvider, i.a.a<MediaSettingsFactory> mediaSessionFactoryProvider, i.a.a<EncoderConfig> encoderConfigProvider) {
        this.processorProvider = processorProvider;
        this.contextProvider = contextProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.mediaSessionFactoryProvider = mediaSessionFactoryProvider;
        this.encoderConfigProvider = encoderConfigProvider;
    }

    @Override
    public Object get() {
        VideoEditor processor = processorProvider.get();
        Context context = contextProvider.get();
        UriDeleter mediaRepository = mediaRepositoryProvider.get();
        MediaSettingsFactory mediaSessionFactory = mediaSessionFactoryProvider.get();
        EncoderConfig encoderConfig = encoderConfigProvider.get();
        return new VideoTrimmer(processor, context, mediaRepository, mediaSessionFactory, encoderConfig);
    }
}
