/*
 * Listener action that passes a fixed progress count to each MediaActionListener's
 * onDeleteProgress. One instance can serve every listener in a broadcast.
 */
package com.tools.screenshot.media.delete;

import com.shared.android.arch.listener.ListenerAction;

import app.media.common.MediaActionListener;

/**
 * Tells a listener how many items the deletion has handled so far.
 */
public final class ProgressAction implements ListenerAction<MediaActionListener> {

    public final int progress;

    public ProgressAction(int progress) {
        this.progress = progress;
    }

    @Override
    public void accept(MediaActionListener listener) {
        listener.onDeleteProgress(progress);
    }
}
