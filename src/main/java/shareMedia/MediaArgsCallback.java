/*
 * A view command that hands already loaded arguments to the view, which it casts to ShareMediaView
 * when onArgsLoaded runs.
 */
package shareMedia;

import base.presenter.ViewCommand;

public class MediaArgsCallback implements ViewCommand {

    public final ShareMediaFragmentArgs args;

    public MediaArgsCallback(ShareMediaFragmentArgs args) {
        this.args = args;
    }

    @Override
    public void onArgsLoaded(Object object) {
        ((ShareMediaView) object).onArgsReady(args);
    }
}
