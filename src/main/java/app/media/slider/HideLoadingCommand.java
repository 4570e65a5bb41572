/*
 * Command, run through execute rather than apply, that hides the slider view's loading indicator;
 * it holds no state, so one shared instance serves.
 */
package app.media.slider;

import lib.commons.mvp.ViewCommand;

/**
 * Hides loading on the slider view.
 */

@SuppressWarnings("WeakerAccess")
public class HideLoadingCommand implements ViewCommand {
    public static HideLoadingCommand INSTANCE = new HideLoadingCommand();

    @Override
    public void execute(Object object) {
        SliderView view = (SliderView) object;
        view.hideLoading();
    }
}
