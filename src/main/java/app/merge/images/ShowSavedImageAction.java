/*
 * Gives the saved file's Uri to the view's showSavedImage; perform expects a MergeImagesView.
 */
package app.merge.images;

import android.net.Uri;

import lib.ui.viewmodel.ViewAction;

public class ShowSavedImageAction implements ViewAction {

    public final Uri uri;

    public ShowSavedImageAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void perform(Object view) {
        ((MergeImagesView) view).showSavedImage(uri);
    }
}
