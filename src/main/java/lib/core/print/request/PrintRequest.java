/*
 * A PrintJob subtype that passes every constructor argument to PrintJob unchanged and adds no
 * state or behaviour of its own.
 */
package lib.core.print.request;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import uilib.print.job.PrintJob;

/**
 * A print job requested for an image of the slider.
 */
public class PrintRequest extends PrintJob {

    public PrintRequest(Context context, int scaleMode, String jobName, int colorMode, Bitmap bitmap, int orientation,
                        PrintHelper.OnPrintFinishCallback callback) {
        super(context, scaleMode, jobName, colorMode, bitmap, orientation, callback);
    }
}
