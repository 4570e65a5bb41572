/*
 * A LoadArgsTask under another name. The constructor passes the presenter and the argument bundle
 * to it unchanged and adds nothing.
 */
package app.screenshot.core.media.share;

import android.os.Bundle;

import shareMedia.LoadArgsTask;
import shareMedia.ShareMediaPresenter;

/**
 * Loads the share screen's arguments in the background, as LoadArgsTask does.
 */
public class MediaLoadTask extends LoadArgsTask {

    public MediaLoadTask(ShareMediaPresenter presenter, Bundle bundle) {
        super(presenter, bundle);
    }
}
