/*
 * Merges AdLifecycleHost and FrameItemListener into one type and adds no members.
 */
package app.editor.video.factory;

import ads.presenter.AdLifecycleHost;

public interface VideoOptionsComponent extends AdLifecycleHost, FrameItemListener {
}
