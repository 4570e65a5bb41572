package app.media.slider;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

import lib.core.print.request.PrintRequest;

public final class PrintImageConsumer implements Consumer {
    public final PrintRequest request;

    public PrintImageConsumer(PrintRequest request) {
        this.request = request;
    }

    /**
     * Prints the request's bitmap through the system print service, using the Context passed in
     * rather than request.context.
     */
    @Override
    public final void accept(Object o) {
        PrintRequest request = this.request;
        Context context = (Context) o;
        String jobName = request.jobName;
        Bitmap bitmap = request.bitmap;
        int scaleMode = request.scaleMode;
        int colorMode = request.colorMode;
        // Unsupported modes fall back to the defaults.
        if (scaleMode != PrintHelper.SCALE_MODE_FIT && scaleMode != PrintHelper.SCALE_MODE_FILL) {
            scaleMode = PrintHelper.SCALE_MODE_FIT;
        }

        // Color mode must be colour or monochrome; anything else becomes colour.
        if (colorMode != PrintHelper.COLOR_MODE_COLOR && colorMode != PrintHelper.COLOR_MODE_MONOCHROME) {
            colorMode = PrintHelper.COLOR_MODE_COLOR;
        }

        if (jobName == null) {
            // Default job name, for example "Print_Image_123456789".
            jobName = new StringBuilder("Print_Image_").append(System.nanoTime()).toString();
        }

        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        PrintHelper printHelper = new PrintHelper(context);
        printHelper.setScaleMode(scaleMode);
        printHelper.setColorMode(colorMode);
        // PrintHelper prints a square or tall bitmap in portrait and a wide one in landscape.
        printHelper.printBitmap(jobName, bitmap);
    }
}
