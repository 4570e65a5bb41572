/*
 * Declares a factory that builds an ad of type T from a context.
 */
package lib.screenshot.app.ads;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

/**
 * Creates a new ad each time it is asked.
 */
public interface AdFactory<T extends Ad> {

    T create(Context context);
}
