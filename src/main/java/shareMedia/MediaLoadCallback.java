package shareMedia;

import base.TaskUtils;

public final class MediaLoadCallback implements d.d_2 {

    public final ShareMediaPresenter presenter;

    public MediaLoadCallback(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 task) {
        // A null result is reported to the view as missing media; any other result is passed on as
        // loaded args.
        ShareMediaFragmentArgs args = (ShareMediaFragmentArgs) TaskUtils.resultOrNull(task);
        if (args != null) {
            presenter.viewCommands.i(new MediaArgsCallback(args));
        } else {
            presenter.viewActions.i(new MissingMediaCallback());
        }
        return null;
    }
}
