/*
 * View event for when no print job was built; applying it only hides the slider view's loading
 * indicator.
 */
package app.media.slider;

import corelib.base.mvp.ViewEvent;

/**
 * Tells the slider view that no print job could be built, so it stops waiting for one.
 */
public class EmptyPrintJobEvent implements ViewEvent {

    @Override
    public void apply(Object view) {
        ((SliderView) view).hideLoading();
    }
}
