/*
 * Holds a fixed copy of an adapter's row types and picks the one each position uses.
 */
package common.core.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The row types a list adapter can show, and which of them a position uses.
 */
public class ViewTypeRegistry {

    public final List<ViewType> viewTypes;

    public ViewTypeRegistry(List<ViewType> viewTypes) {
        // The copy means later changes to the caller's list do not reach the registry.
        this.viewTypes = new ArrayList<>(viewTypes);
    }

    public ViewTypeRegistry(ViewType... viewTypes) {
        this(Arrays.asList(viewTypes));
    }

    /**
     * The row type of the item at the position. With one registered type every row uses it;
     * registries of several types override this to look at the item.
     */
    public ViewType resolveType(ItemAdapter<?> adapter, int position) {
        // Only a single-type registry resolves here; with zero types or with two or more, every
        // call throws IllegalStateException naming the position and the types.
        if (viewTypes.size() == 1) {
            return viewTypes.get(0);
        }
        throw new IllegalStateException("No row type chosen for position " + position + " of " + viewTypes);
    }
}
