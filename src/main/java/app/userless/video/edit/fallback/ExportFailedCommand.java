/*
 * Stateless command, so one instance can be posted to any number of views.
 */
package app.userless.video.edit.fallback;

import lib.commons.mvp.ViewCommand;

/**
 * Calls showError on an ErrorView; any other target throws ClassCastException.
 */
public class ExportFailedCommand implements ViewCommand {

    @Override
    public void execute(Object o) {
        ((ErrorView) o).showError();
    }
}
