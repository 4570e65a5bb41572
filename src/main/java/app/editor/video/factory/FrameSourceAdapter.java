/*
 * FrameSource that delegates all FrameExtractor calls to a wrapped extractor and adds frameAt,
 * which extracts a bitmap and saves it through its ImageSaver, giving the saved URI. An empty
 * extraction stays empty and nothing is saved.
 */
package app.editor.video.factory;

import android.graphics.Bitmap;
import android.net.Uri;

import app.common.media.frame.FrameExtractor;
import app.common.lib.core.android.storage.save.ImageSaver;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class FrameSourceAdapter implements FrameSource {
    /**
     * Read by BitmapSaveFunction when it saves each frame.
     */
    public final ImageSaver imageSaver;
    public final FrameExtractor source;

    public FrameSourceAdapter(FrameExtractor source, ImageSaver imageSaver) {
        this.source = source;
        this.imageSaver = imageSaver;
    }

    @Override
    public void release() {
        this.source.release();
    }

    @Override
    public void setDataSource(Uri uri) {
        this.source.setDataSource(uri);
    }

    @Override
    public Optional<Bitmap> extractFrame(long time, TimeUnit timeUnit) {
        return this.source.extractFrame(time, timeUnit);
    }

    // Extracts the frame and saves it as an image
    @Override
    public Optional<Uri> frameAt(long time, TimeUnit timeUnit) {
        return this.source.extractFrame(time, timeUnit).map(new BitmapSaveFunction(this));
    }
}
