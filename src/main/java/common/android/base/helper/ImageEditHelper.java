/*
 * Stores only the application context of whatever context it is built with, so an activity passed
 * in is not kept alive by it.
 */
package common.android.base.helper;

import android.content.Context;

/**
 * Helper the editor screen gets injected for editing images; holds the application context.
 */
public class ImageEditHelper {

    public final Context context;

    public ImageEditHelper(Context context) {
        this.context = context.getApplicationContext();
    }

}
