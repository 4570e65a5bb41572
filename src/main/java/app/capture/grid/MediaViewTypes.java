/*
 * Registry of the three grid view types, video, image and date header, each pairing an id with a
 * layout and one further number. resolveType fetches the item at the given position from the
 * adapter's ItemList and returns the view type that item reports.
 */
package app.capture.grid;

import com.tools.screenshot.R;

import common.core.adapter.ItemAdapter;
import com.commons.android.toolkit.common.list.ItemList;
import common.core.adapter.SimpleViewType;
import common.core.adapter.ViewType;
import common.core.adapter.ViewTypeRegistry;

import java.util.Arrays;

public class MediaViewTypes extends ViewTypeRegistry {

    public static final ViewType VIDEO = new SimpleViewType(0, R.layout.item_video, 6);
    public static final ViewType IMAGE = new SimpleViewType(1, R.layout.item_image, 5);
    public static final ViewType HEADER = new SimpleViewType(2, R.layout.item_header, 4);


    public MediaViewTypes() {
        super(Arrays.asList(VIDEO, IMAGE, HEADER));
    }

    @Override
    public ViewType resolveType(ItemAdapter<?> holder, int position) {
        return ((MediaItem) ((ItemList) holder.getData()).items.get(position)).getCommand();
    }
}
