/*
 * A view action that tells the view, cast to ShareMediaView, that no media arguments could be
 * loaded.
 */
package shareMedia;

import lib.android.base.mvp.ViewAction;

public class MissingMediaCallback implements ViewAction {

    @Override
    public void apply(Object object) {
        ((ShareMediaView) object).onMediaMissing();
    }
}
