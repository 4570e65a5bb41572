/*
 * Provider that assembles a VideoTrimmer from five injected providers: editor, context, URI
 * deleter, media settings factory and encoder config. Each get() call asks every provider once and
 * passes the results to the constructor.
 */
package app.editor.video.trim;

import android.content.Context;

import app.media.task.MediaSettingsFactory;

import lib.commons.media.UriDeleter;
import lib.commons.core.mediastore.pending.EncoderConfig;
import lib.commons.videoeditor.VideoEditor;
import javax.inject.Provider;

public final class VideoTrimmerFactory implements Provider {

    public final Provider<VideoEditor> processorProvider;
    public final Provider<android.content.Context> contextProvider;
    public final Provider<UriDeleter> uriDeleterProvider;
    public final Provider<MediaSettingsFactory> mediaSettingsFactoryProvider;
    public final Provider<EncoderConfig> encoderConfigProvider;

    public VideoTrimmerFactory(Provider<VideoEditor> processorProvider, Provider<android.content.Context> contextProvider, Provider<UriDeleter> uriDeleterProvider, Provider<MediaSettingsFactory> mediaSettingsFactoryProvider, Provider<EncoderConfig> encoderConfigProvider) {
        this.processorProvider = processorProvider;
        this.contextProvider = contextProvider;
        this.uriDeleterProvider = uriDeleterProvider;
        this.mediaSettingsFactoryProvider = mediaSettingsFactoryProvider;
        this.encoderConfigProvider = encoderConfigProvider;
    }

    @Override
    public Object get() {
        VideoEditor processor = processorProvider.get();
        Context context = contextProvider.get();
        UriDeleter mediaRepository = uriDeleterProvider.get();
        MediaSettingsFactory mediaSessionFactory = mediaSettingsFactoryProvider.get();
        EncoderConfig encoderConfig = encoderConfigProvider.get();
        return new VideoTrimmer(processor, context, mediaRepository, mediaSessionFactory, encoderConfig);
    }
}
