/*
 * Runs after the background argument load. A non-null result is posted to the presenter's view
 * commands as a MediaArgsCallback. A null result from TaskUtils.resultOrNull posts a
 * MissingMediaCallback to its view actions.
 */
package shareMedia;

import base.TaskUtils;
import bolts.Task;
import bolts.Continuation;

public final class MediaLoadCallback implements Continuation {

    public final ShareMediaPresenter presenter;

    public MediaLoadCallback(ShareMediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object then(Task task) {
        ShareMediaFragmentArgs args = (ShareMediaFragmentArgs) TaskUtils.resultOrNull(task);
        if (args != null) {
            presenter.viewCommands.post(new MediaArgsCallback(args));
        } else {
            presenter.viewActions.post(new MissingMediaCallback());
        }
        return null;
    }
}
