package app.media.slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;

import com.google.common.base.Preconditions;

import com.tools.screenshot.media.slider.MediaSliderFragment;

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
        int requestCode = MediaSliderFragment.VIDEO_PLAYER_REQUEST_CODE;
        Context requestContext = request.context;
        String jobName = request.jobName;
        Bitmap bitmap = request.bitmap;
        int scaleMode = request.scaleMode;
        int colorMode = request.colorMode;
        int orientation = request.orientation;
        // Unsupported modes fall back to the defaults.
        if (scaleMode != 1 && scaleMode != 2) {
            scaleMode = 1;
        }

        // Color mode must be 1 or 2; anything else becomes 2.
        if (colorMode != 2 && colorMode != 1) {
            colorMode = 2;
        }

        if (jobName == null) {
            // Default job name, for example "Print_Image_123456789".
            jobName = new StringBuilder("Print_Image_").append(System.nanoTime()).toString();
        }

        Preconditions.checkNotNull(context, "must provide context");
        Preconditions.checkNotNull(bitmap, "must provide bitmap");
        androidx.print.PrintHelper printHelper = new androidx.print.PrintHelper(context);
        printHelper.setScaleMode(scaleMode);
        printHelper.setColorMode(colorMode);
        // PrintHelper prints a square or tall bitmap in portrait and a wide one in landscape.
        printHelper.printBitmap(jobName, bitmap);
    }
}
