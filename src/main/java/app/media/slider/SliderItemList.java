/*
 * Holds the frames shown in the slider, plus the URI to open first, whether the frames are
 * internal media and whether to auto-select.
 */
package app.media.slider;

import android.net.Uri;

import java.util.List;

import corelib.base.list.Frame;

public class SliderItemList {

    public final List<Frame> items;
    public Uri initialUri;
    public final boolean internalMedia;
    /**
     * Null until set after construction; toString reports it as initialSelectedItemPos.
     */
    public Integer selectedPosition;
    public boolean autoSelect;

    public SliderItemList(List<Frame> items, Uri initialUri, boolean internalMedia, boolean autoSelect) {
        this.items = items;
        this.initialUri = initialUri;
        this.internalMedia = internalMedia;
        this.autoSelect = autoSelect;
    }

    /**
     * Same as the other constructor, with autoSelect set to false.
     */
    public SliderItemList(List<Frame> items, Uri initialUri, boolean internalMedia) {
        this.items = items;
        this.initialUri = initialUri;
        this.internalMedia = internalMedia;
        this.autoSelect = false;
    }

    @Override
    public String toString() {
        // autoSelect is left out of the string.
        return "SliderItems{" +
                "items=" + items +
                ", initialSelectedUri=" + initialUri +
                ", internalMedia=" + internalMedia +
                ", initialSelectedItemPos=" + selectedPosition +
                '}';
    }
}
