/*
 * Command carrying a loaded SliderItemList; applying it casts the target to SliderView and hands
 * the list to onMediaLoaded.
 */
package app.media.slider;

import corelib.base.mvp.ViewCommand;

/**
 * Hands the loaded slider items to the slider view.
 */
public final class MediaLoadedCommand implements ViewCommand {

    public final SliderItemList itemList;

    public MediaLoadedCommand(SliderItemList itemList) {
        this.itemList = itemList;
    }

    @Override
    public void apply(Object view) {
        ((SliderView) view).onMediaLoaded(itemList);
    }
}
