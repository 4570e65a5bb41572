/*
 * Export path that writes video by running a VideoProcessor. BaseUriExporter gets the UriDeleter,
 * and this class supplies only the saveVideo step.
 */
package app.userless.video.edit.fallback;

import android.content.Context;
import android.net.Uri;

import app.userless.video.edit.BaseUriExporter;

import lib.commons.media.UriDeleter;
import lib.core.video.VideoProcessingException;
import lib.core.video.processor.VideoProcessor;

/**
 * Exports through a VideoProcessor into a new pending video entry.
 */
public class FallbackUriExporter extends BaseUriExporter implements ProcessingUriExporter {

    public final VideoProcessor processor;
    public final Context context;

    public FallbackUriExporter(UriDeleter repository, VideoProcessor processor, Context context) {
        super(repository);
        this.processor = processor;
        this.context = context;
    }

    @Override
    public void saveVideo(Uri uri, Uri targetUri) throws VideoProcessingException {
        // Any processing failure propagates as VideoProcessingException. The stored context is
        // passed to every process call.
        processor.process(context, uri, targetUri);
    }
}
