/*
 * Wraps another ShareMediaController and passes share, setHost and viewMedia on to it. share wraps
 * completion in a ShareResultCallback bound to this presenter. fromBundle loads the arguments on a
 * background task and returns null at once. MediaLoadCallback later posts either the arguments or
 * a missing-media action to the view.
 */
package shareMedia;

import android.content.Context;
import android.os.Bundle;

import base.presenter.Presenter;
import base.ui.UiHost;
import support.host.Host;
import support.share.ShareCallback;
import bolts.Task;

public class ShareMediaPresenter extends Presenter implements ShareMediaController {

    public final ShareMediaController controller;

    public ShareMediaPresenter(ShareMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void share(ShareCallback result) {
        controller.share(new ShareResultCallback(this));
    }

    @Override
    public void setHost(Host host) {
        controller.setHost(host);
    }

    @Override
    public ShareMediaFragmentArgs fromBundle(Bundle bundle) {
        // The arguments reach the view through MediaLoadCallback
        Task.callInBackground(new LoadArgsTask(this, bundle))
                .continueWith(new MediaLoadCallback(this));
        return null;
    }

    @Override
    public void viewMedia(Context context, UiHost host) {
        controller.viewMedia(context, host);
    }
}
