package app.editor.video.compress;

import ads.presenter.AdPresenterView;
import lib.core.media.compress.CompressProgressListener;

/**
 * The ad part of the compress screen; it follows the compression's progress to time its ad.
 */
public interface CompressVideoAdPresenter extends AdPresenterView, CompressProgressListener {
}
