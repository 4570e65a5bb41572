package app.userless.video.edit.fallback;

import app.userless.video.edit.UriExporter;

/**
 * A UriExporter whose export fails with a VideoProcessingException when the video cannot be
 * processed.
 */
public interface ProcessingUriExporter extends UriExporter {
}
