package app.media.slider;

import lib.commons.mvp.ViewCommand;

/**
 * Hides loading on the slider view.
 */

@SuppressWarnings("WeakerAccess")
public class MediaSliderCloser implements ViewCommand {
    public static MediaSliderCloser INSTANCE = new MediaSliderCloser();

    @Override
    public void execute(Object object) {
        SliderView view = (SliderView) object;
        view.hideLoading();
    }
}
