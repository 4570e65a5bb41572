/*
 * View event carrying a SliderItemList; applying it passes the list to the SliderView's
 * onAdDismissed.
 */
package app.media.slider;

import corelib.base.mvp.ViewEvent;

public class SliderItemsNotifier implements ViewEvent {

    public final SliderItemList sliderItems;

    public SliderItemsNotifier(SliderItemList sliderItems) {
        this.sliderItems = sliderItems;
    }

    @Override
    public void apply(Object view) {
        ((SliderView) view).onAdDismissed(sliderItems);
    }

}
