/*
 * When sharing completes, this callback posts a ShareCompleteCallback to the presenter's view
 * actions, so the view learns of it.
 */
package shareMedia;

import support.share.ShareCallback;

public final class ShareResultCallback implements ShareCallback {

    public final ShareMediaPresenter presenter;

    public ShareResultCallback(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onShareComplete() {
        presenter.viewActions.post(new ShareCompleteCallback());
    }
}
