/*
 * Holds everything one PrintHelper print needs as final fields. print builds a fresh PrintHelper
 * on the context passed to it, applies the scale, colour and orientation modes, then sends the
 * bitmap under the job name with the finish callback.
 */
package uilib.print.job;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

/**
 * A bitmap to hand to the system print service, with the PrintHelper scale, colour and
 * orientation modes to print it with. print() sends it.
 */
public class PrintJob {

    public final Context context;
    public final int scaleMode;
    public final String jobName;
    public final int colorMode;
    public final Bitmap bitmap;
    public final int orientation;
    public final PrintHelper.OnPrintFinishCallback callback;

    public PrintJob(Context context, int scaleMode, String jobName, int colorMode, Bitmap bitmap, int orientation,
                    PrintHelper.OnPrintFinishCallback callback) {
        this.context = context;
        this.scaleMode = scaleMode;
        this.jobName = jobName;
        this.colorMode = colorMode;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.callback = callback;
    }

    /**
     * Prints the bitmap through PrintHelper, from the given context (an activity shows the print
     * dialog best).
     */
    public void print(Context from) {
        PrintHelper printHelper = new PrintHelper(from);
        // All three modes go on the helper before printBitmap, which starts the job with them.
        printHelper.setScaleMode(scaleMode);
        printHelper.setColorMode(colorMode);
        printHelper.setOrientation(orientation);
        // The callback, when given, hears when the job finishes; the job name labels the job for
        // the print service.
        printHelper.printBitmap(jobName, bitmap, callback);
    }
}
