/*
 * Contract for a page in the media slider. It extends Frame with sharing, set-as and print
 * abilities, MIME type, URI, an internal-media flag and preview loaders. NativeAdSliderItem
 * returns null or false for each of these.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lib.android.base.load.Loadable;
import corelib.base.list.Frame;

public interface SliderItem extends Frame {

    Loadable<Object> getAdLoaderForPreview();

    Intent createShareIntent(Context context);

    boolean canSetAs();

    Loadable<Object> getAdListenerForPreview();

    boolean canPrint();

    Loadable<Object> getSourceAdForPreview();


    String getMimeType();

    boolean isInternalMedia();

    Uri getUri();

}
