/*
 * Function that FrameSourceAdapter.frameAt maps over an extracted Bitmap: it wraps the bitmap in a
 * SaveImageRequest with a generated JPEG file name and returns whatever the adapter's ImageSaver
 * gives back.
 */
package app.editor.video.factory;

import android.graphics.Bitmap;

import app.common.media.SaveImageRequest;
import app.common.lib.core.android.storage.save.ImageSaver;

import java.util.function.Function;

import java.util.Objects;

public final class BitmapSaveFunction implements Function {
    public final FrameSourceAdapter adapter;

    public BitmapSaveFunction(FrameSourceAdapter frameSourceAdapter) {
        this.adapter = frameSourceAdapter;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        FrameSourceAdapter frameSourceAdapter = this.adapter;
        Bitmap bitmap = (Bitmap) obj;
        // The saver comes from the adapter passed in, so every frame is stored through that
        // adapter's ImageSaver.
        ImageSaver imageSaver = frameSourceAdapter.imageSaver;
        SaveImageRequest request = new SaveImageRequest(null);

        request.image = bitmap;

        // The name comes from the monotonic clock, so a nanoTime of 123456789 gives
        // "SCAR_123456789.jpg".
        request.fileName = "SCAR_" + System.nanoTime() + ".jpg";
        Objects.requireNonNull(request.image);
        Objects.requireNonNull(request.fileName);

        // Its return value becomes the value inside the Optional that frameAt returns.
        return imageSaver.save(request);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
