/*
 * View action posted after loading or removing images, giving the full list to the view's
 * showImages; perform expects a MergeImagesView.
 */
package app.merge.images;

import java.util.List;

import lib.ui.recycler.Frame;
import lib.ui.viewmodel.ViewAction;

public class ShowImagesAction implements ViewAction {

    public final List<Frame> images;

    public ShowImagesAction(List<Frame> images) {
        this.images = images;
    }

    @Override
    public void perform(Object view) {
        ((MergeImagesView) view).showImages(images);
    }
}
