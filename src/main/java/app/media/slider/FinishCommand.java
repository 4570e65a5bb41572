/*
 * Command that makes the slider view finish after a failed load, through one shared instance
 * because it holds no state.
 */
package app.media.slider;

import corelib.base.mvp.ViewCommand;

/**
 * Stateless, so one shared instance serves as the fallback command whenever loading fails.
 */
public class FinishCommand implements ViewCommand {

    public static FinishCommand instance = new FinishCommand();

    @Override
    public void apply(Object view) {
        // The view passed in must be a SliderView, or the cast throws ClassCastException.
        SliderView sliderView = (SliderView) view;
        sliderView.finishOnLoadFailure();
    }
}
