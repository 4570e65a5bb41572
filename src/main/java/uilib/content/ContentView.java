/*
 * onMediaDeleted names the removed item only by its Uri, so the view must find the matching page
 * itself; the interface fixes no order among these callbacks.
 */
package uilib.content;

import android.net.Uri;

import app.commons.ui.screen.fragment.request.ActivityRequest;
import app.media.slider.SliderItemList;

/**
 * A view that shows content loaded for it (the media slider's pages): it hears of the load, of
 * its failure, of deleted items, of the system bars and of activities to start.
 */
public interface ContentView {

    void onMediaLoaded(SliderItemList media);

    void onMediaLoadFailed();

    void onMediaDeleted(Uri uri);

    void onSystemUiHidden();

    void onSystemUiShown();

    void onActivityRequest(ActivityRequest request);
}
