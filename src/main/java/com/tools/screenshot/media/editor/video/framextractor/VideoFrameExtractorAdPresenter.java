/*
 * Ad presenter view that also receives each extracted frame item, so it can decide when to show an
 * ad.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import ads.presenter.AdPresenterView;
import app.editor.video.factory.FrameItem;

/**
 * The ad part of the frame extractor screen; it is told of each extracted frame to time its ad.
 */
public interface VideoFrameExtractorAdPresenter extends AdPresenterView {

    void onFrameExtracted(FrameItem frameItem);
}
