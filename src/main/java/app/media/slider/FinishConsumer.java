package app.media.slider;

import corelib.base.mvp.ViewCommand;

/**
 * Stateless, so one shared instance serves as the fallback command whenever loading fails.
 */
public class FinishConsumer implements ViewCommand {

    public static FinishConsumer instance = new FinishConsumer();

    @Override
    public void apply(Object view) {
        SliderView sliderView = (SliderView) view;
        sliderView.finishOnLoadFailure();
    }
}
